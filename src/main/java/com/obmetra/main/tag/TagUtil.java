package com.obmetra.main.tag;

/**
 * Channels of a scene panel: 'D' two scenes, 'E' four, 'F' eight.
 */
public class TagUtil {

	/** A scene panel or one of its units. */
	public static boolean isPanel(char type) {
		return type == 'D' || type == 'E' || type == 'F';
	}

	public static int getChannelByType(char type) {
		switch (type) {
		case 'D':
			return 2;
		case 'E':
			return 4;
		default:
			return 8;
		}
	}
}
