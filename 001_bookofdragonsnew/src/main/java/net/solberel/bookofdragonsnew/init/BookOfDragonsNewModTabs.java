/*
 * Holds a load hook whose body is empty, so calling it does nothing.
 */
package net.solberel.bookofdragonsnew.init;

public class BookOfDragonsNewModTabs {
	public static void load() {
	}
}
