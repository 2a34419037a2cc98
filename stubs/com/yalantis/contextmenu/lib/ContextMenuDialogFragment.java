// Stand-in for the context menu library's dialog fragment (not served): the app declares one and
// calls none of its members.
package com.yalantis.contextmenu.lib;

/**
 * Has no members and no DialogFragment parent here, unlike the library's class.
 */
public class ContextMenuDialogFragment {
}
