/*
 * Bottom navigation tabs; selectNavItem maps each menu item to one.
 */
package gooogle.navigation

enum class NavTab {
    HOME,
    FOR_YOU,
    READ_OFFLINE,
    BOOKMARKS,
    PROFILE
}
