/*
 * Gives each navigation graph its own NavHostFragment, tagged by list position, so that switching
 * tabs attaches one host and detaches the rest. setupWithNavController finds or creates the hosts,
 * then wires the selection, reselection and back-stack listeners, which share boxes holding the
 * selected tag and whether the first tab is showing. The top-level selectedNavController and
 * currentNavControllerIndex expose the active tab to popBackStack, navigate and other callers.
 * Leaving the first tab is recorded on the fragment back stack under the first tab's tag, so back
 * presses return to it. Tab switches also log analytics and can be refused for logged-out users or
 * non-subscribers.
 */
@file:JvmName("BottomNavHelper")

package gooogle.navigation

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltabex.thestarmobile.R
import com.veltabex.thestarmobile.ui.custom.CTADialogActivity
import com.veltabex.thestarmobile.ui.readoffline.dialog.ReadOfflineDialog
import gooogle.analytics.AnalyticsTracker
import gooogle.analytics.AppUtils
import gooogle.events.ShowSubscriptionEvent
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import gooogle.migration.AppStore
import io.realm.Realm
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * Updated only when selectNavItem accepts a switch; navigateToProfileSubscription reads it to skip
 * a redundant profile selection.
 */
var currentNavControllerIndex = NavTab.HOME
/**
 * Null until setup finds a host whose graph id matches the selected menu item, so popBackStack and
 * navigate do nothing before then.
 */
val selectedNavController = MutableLiveData<NavController>()
/**
 * Holds the hosts in navGraphIds order and is refilled on each setup call.
 */
val navHostFragments = mutableListOf<NavHostFragment>()
/**
 * Kept so that the next setup call can close the Realm used by the previous selection listener.
 */
private var setupRealm: Realm? = null

/**
 * Index 2 gives "bottomNavigation#2"; clearNavigationViewBackStack builds the same string by hand,
 * so the two formats must stay in step.
 */
private fun navTagFor(index: Int) = "bottomNavigation#$index"

fun popBackStack() {
    selectedNavController.value?.popBackStack()
}

fun navigate(resId: Int, args: Bundle?) {
    selectedNavController.value?.navigate(resId, args)
}

fun setupWithNavController(
    navView: BottomNavigationView,
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    context: Context
) {
    // Cleared first so that repeated setup calls don't add a second copy of each host.
    navHostFragments.clear()
    // Map of tags
    val graphIdToTagMap = SparseArray<String>()

    // First create a NavHostFragment for each NavGraph ID
    val firstFragmentGraphId = Ref.IntRef()
    // The map is keyed by each graph's id but later read with menu item ids, so every menu item id
    // must equal the id of its graph.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = navTagFor(index)

        // Find or create the Navigation host fragment
        val navHostFragment = getOrCreateNavHost(
            fragmentManager,
            fragmentTag,
            navGraphId,
            containerId
        )

        // Obtain its id
        val graphId = navHostFragment.navController.graph.id
        navHostFragments.add(navHostFragment)

        if (index == 0) {
            // The first graph in the list is the tab that back presses lead back to.
            firstFragmentGraphId.element = graphId
        }

        // Save to the map
        graphIdToTagMap.put(graphId, fragmentTag)

        // Attach or detach nav host fragment depending on whether it's the selected item.
        if (navView.selectedItemId == graphId) {
            // Update livedata with the selected graph
            selectedNavController.value = navHostFragment.navController
            // Here only the first graph is made primary navigation fragment; selectNavItem sets it
            // for any later tab.
            attachFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            hideFragment(fragmentManager, navHostFragment)
        }
    }

    // Now connect selecting an item with swapping Fragments
    val selectedItemTag = Ref.ObjectRef<String>()
    // Null when the bar's selected id matches no graph.
    selectedItemTag.element = graphIdToTagMap.get(navView.selectedItemId)
    val firstFragmentTag = graphIdToTagMap.get(firstFragmentGraphId.element)
    val isOnFirstFragment = Ref.BooleanRef()
    // These boxes let the selection listener and the back-stack listener see each other's updates.
    isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag
    // Closing the old instance before opening a new one keeps a single listener Realm open across
    // setups.
    setupRealm?.close()
    val realm = Realm.getDefaultInstance()
    setupRealm = realm
    val navs = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        onNavItemSelected(
            context,
            "Bookmarks",
            realm,
            fragmentManager,
            graphIdToTagMap,
            selectedItemTag,
            firstFragmentTag,
            isOnFirstFragment,
            item
        )
    }
    // The listener's return value decides whether the bar highlights the tapped item, and
    // selectNavItem returns false to refuse a tab.
    navView.setOnNavigationItemSelectedListener(
        navs
    )


    // On item reselected, pop back stack to the destination of the graph
    setupItemReselectListener(
        navView,
        graphIdToTagMap,
        fragmentManager
    )

    // Handle nav item selection upon back press
    fragmentManager.addOnBackStackChangedListener {
       // Runs after every back stack change, including the ones selectNavItem commits.
       onBackStackChanged(isOnFirstFragment, fragmentManager, firstFragmentTag,navView, firstFragmentGraphId )

    }
}

private fun onBackStackChanged(
    isOnFirstFragment: Ref.BooleanRef,
    fragmentManager: FragmentManager,
    firstFragmentTag: String?,
    navigationBarView: BottomNavigationView,
    firstFragmentGraphId: Ref.IntRef
) {
    // When the user backs out of another tab, the entry named after the first tab is popped, so
    // the bar moves back to the first item; setting selectedItemId runs the selection listener,
    // which updates the shared boxes.
    if (!isOnFirstFragment.element) {
        // We're not on the first fragment
        // so make sure the correct navigation item is selected
        if (
            !hasBackStackEntry(
                fragmentManager,
                firstFragmentTag!!
            )
        ) {
            navigationBarView.selectedItemId = firstFragmentGraphId.element
        }
    }
    // Reset the graph if the controller has no current destination
    selectedNavController.value?.let { v ->
        if (v.currentDestination == null) {
            val parentGraphId =
                v.graph.id
            v.setGraph(parentGraphId)
        }
    }
}

private fun onItemReselected(
    graphIdToTagMap: SparseArray<String>,
    fragmentManager: FragmentManager,
    item: MenuItem
) {
    // Looks up the host through the graph-id map using the tapped item's id.
    val selectedFragment =
        fragmentManager.findFragmentByTag(graphIdToTagMap.get(item.itemId))
    val navHostFragment = selectedFragment as NavHostFragment
    val navController = navHostFragment.navController
    // Passing false keeps the start destination itself, so reselecting a tab returns it to its
    // root screen.
    navController.popBackStack(navController.graph.startDestination, false)
}


private fun hasBackStackEntry(
    fragmentManager: FragmentManager,
    tag: String
): Boolean {
    // Scans the activity-level back stack by entry name; selectNavItem names its entries after the
    // first tab's tag.
    for (i in 0 until fragmentManager.backStackEntryCount) {
        if (fragmentManager.getBackStackEntryAt(i).name == tag) {
            return true
        }
    }
    return false
}

private fun attachFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
    first: Boolean
) {
    fragmentManager.beginTransaction()
        .attach(navHostFragment).run {
            if (first) {
                setPrimaryNavigationFragment(navHostFragment)
            }
            // commitNow runs the transaction synchronously, so each host's state is settled before
            // the next loop pass.
            commitNow()
        }
}

/** Perform a transaction to hide the given [NavHostFragment].  */
private fun hideFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment
) {
    // A detached fragment loses its view but stays in the manager with its navigation state.
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}



private fun getOrCreateNavHost(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    // Reusing a host already registered under the tag keeps its back stack, for example when the
    // manager restored fragments from saved state.
    var navHostFragment =
        fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    if (navHostFragment == null) {
        // The fragment doesn't exist yet, create it
        navHostFragment = NavHostFragment.create(navGraphId)

        // Attach the fragment to the container
        fragmentManager.beginTransaction().add(containerId, navHostFragment, fragmentTag)
            .commitNow()
    }
    return navHostFragment
}

/**
 * Pops every child back stack of the first length tab hosts and skips any tag with no host. The
 * count is read once per host, and each popBackStack call queues one pop. Failures are reported to
 * Crashlytics instead of being thrown.
 */
fun clearNavigationViewBackStack(length: Int, fragmentManager: FragmentManager) {
    for (i in 0 until length) {
        val manager =
            fragmentManager.findFragmentByTag("bottomNavigation#$i")?.childFragmentManager

        manager?.let {
            for (j in 0 until it.backStackEntryCount) {
                try {
                    it.popBackStack()
                } catch (illegal: IllegalStateException) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(illegal)
                }
            }
        }
    }
}

private fun setupItemReselectListener(
    navigationBarView: BottomNavigationView,
    graphs: SparseArray<String>,
    fragmentManager: FragmentManager
) {
    // Reselecting the current item doesn't reach the selection listener, so it needs its own
    // handler.
    navigationBarView.setOnItemReselectedListener {
        onItemReselected(
            graphs,
            fragmentManager,
            it
        )
    }
}
/**
 * Opens the call-to-action screen only when status is true, passing currentPageName on.
 */
fun showCTADialog(status : Boolean,currentPageName: String?,context: Context) {
    if (status) {
        CTADialogActivity.start(context,currentPageName)
    }
}

/**
 * The dialog goes on the child manager of the host's first child fragment.
 */
fun showReadOfflinePrompt(navHostFrag : NavHostFragment?) {
    navHostFrag?.let {
        ReadOfflineDialog.show(navHostFrag.childFragmentManager.fragments[0].childFragmentManager)
    }
}

private fun selectProfileTab(navigationView: BottomNavigationView) {
    navigationView.selectedItemId = R.id.action_profile
    // Posting sticky keeps the event, so a subscriber that registers after the tab opens still
    // receives it.
    EventBus.getDefault().postSticky(ShowSubscriptionEvent(true))
}

fun navigateToProfileSubscription(navigationView: BottomNavigationView) {
    if (currentNavControllerIndex  != NavTab.PROFILE) {
        navigationView.selectedItemId = R.id.action_profile
    }
    // The delayed call selects the profile item again and posts the event 100 ms later, after the
    // immediate selection's listener has run.
    Handler().postDelayed({
        selectProfileTab(navigationView)
    }, 100)
}

/**
 * Swaps the hosts at positions 1 and 3 for new ones built from the for-you and bookmark graphs,
 * which drops their navigation history. A tag with no host is skipped. These positions must match
 * the order of navGraphIds given to setup.
 */
fun resetFragmentStack(fragmentManager: FragmentManager) {
    val navGraphIds = mapOf(
        navTagFor(1) to R.navigation.for_you,
        navTagFor(3) to R.navigation.bookmark
    )
    navGraphIds.forEach { (tag, graphId) ->
        val navHost = fragmentManager.findFragmentByTag(tag) as NavHostFragment? ?: return@forEach
        val newNavHost = NavHostFragment.create(graphId)
        // Removing and adding in one transaction keeps the tag from pointing at two hosts at once.
        fragmentManager.beginTransaction()
            .remove(navHost)
            .add(R.id.nav_host_fragment_container, newNavHost, tag)
            .commitNow()
        // The new host starts detached, like the non-selected tabs in setup.
        hideFragment(fragmentManager, newNavHost)
    }
}

/**
 * Handles a tab tap by logging analytics, then either refusing the switch (returning false, so the
 * bar keeps its current item) or swapping hosts and updating the shared state. The checks run in
 * this order: saved state, same tab, login gate, subscription gate.
 */
private fun selectNavItem(
    context : Context,
    bookmarkParam: String,
    realm : Realm,
    fragmentManager : FragmentManager,
    graphIdToTagMap : SparseArray<String>,
    selectedItemTag : Ref.ObjectRef<String>,
    firstFragmentTag : String?,
    isOnFirstFragment : Ref.BooleanRef,
    item: MenuItem,
): Boolean {
    val pageToNavigate: NavTab
    // Any item id not listed below counts as HOME.
    when (item.itemId) {
        R.id.action_foryou -> {
            pageToNavigate = NavTab.FOR_YOU
            AnalyticsTracker.trackClickEventGA360(context,
                context.getString(R.string.ga360_event_navigation),
                context.getString(R.string.ga360_itemlist_footer),
                context.getString(R.string.ga360_foryou))
        }
        R.id.action_bookmark -> {
            pageToNavigate = NavTab.BOOKMARKS
            AnalyticsTracker.trackClickEventGA360(context,
                context.getString(R.string.ga360_event_navigation),
                context.getString(R.string.ga360_itemlist_footer),
                context.getString(R.string.ga360_footer_bookmark))

            // Bookmarks logs the caller-supplied bookmarkParam as its screen name, while the other
            // tabs log their footer strings.
            AnalyticsTracker.trackScreenName(context,bookmarkParam)
        }
        R.id.action_read_offline -> {
            pageToNavigate = NavTab.READ_OFFLINE
            AnalyticsTracker.trackClickEventGA360(context,
                context.getString(R.string.ga360_event_navigation),
                context.getString(R.string.ga360_itemlist_footer),
                context.getString(R.string.ga360_footer_read_offline))

            AnalyticsTracker.trackScreenName(context,context.getString(R.string.ga360_footer_read_offline))
        }
        R.id.action_profile -> {
            pageToNavigate = NavTab.PROFILE
            AnalyticsTracker.trackClickEventGA360(context,
                context.getString(R.string.ga360_event_navigation),
                context.getString(R.string.ga360_itemlist_footer),
                context.getString(R.string.ga360_footer_profile))
            AnalyticsTracker.trackScreenName(context, context.getString(R.string.ga360_footer_profile))
        }
        else -> {
            pageToNavigate = NavTab.HOME
            AnalyticsTracker.trackClickEventGA360(context,
                context.getString(R.string.ga360_event_navigation),
                context.getString(R.string.ga360_itemlist_footer),
                context.getString(R.string.ga360_footer_home))
            AnalyticsTracker.trackScreenName(context, context.getString(R.string.ga360_footer_home))
        }
    }

    // The analytics above run for every tap, including those refused below.
    val isLoggedIn = AppStore.UserStore.isLoggedIn(realm)
    // Committing after the state has been saved would throw, so the tap is refused.
    if (fragmentManager.isStateSaved) {
        return false
    }

    // Get the selected fragment
    val fragmentTag = graphIdToTagMap.get(item.itemId)
    // Tapping the tab already shown changes nothing here; reselection is handled by its own
    // listener.
    if (selectedItemTag.element == fragmentTag) {
        return false
    }

    // Logged-out users get the CTA dialog instead of the For You and Bookmarks tabs
    if (!isLoggedIn && ((pageToNavigate == NavTab.FOR_YOU) || (pageToNavigate == NavTab.BOOKMARKS))) {
        val isForYou = pageToNavigate == NavTab.FOR_YOU
        val isBookmark = pageToNavigate == NavTab.BOOKMARKS
        if (isForYou){
            showCTADialog(true,
                context.getString(R.string.ga360_itemlist_welcome_popup_from_foryou),
                context)
        } else if (isBookmark){
            showCTADialog(true,
                context.getString(R.string.ga360_itemlist_welcome_popup_from_bookmark),
                context)
        } else {
            return false
        }
        return false
    }

    // Non-subscribers stay on the current tab and see the offline prompt in its host.
    if (pageToNavigate == NavTab.READ_OFFLINE && !AppUtils.isUserSubscriber(Realm.getDefaultInstance())) {
        showReadOfflinePrompt(
            fragmentManager.findFragmentByTag(
                selectedItemTag.element
            ) as NavHostFragment
        )
        return  false
    }

    // Pop everything added on top of the first fragment
    fragmentManager.popBackStack(firstFragmentTag, 1)

    // The inclusive pop above (flag 1) also removes the entry named after the first tab, so at
    // most one switch entry is on the stack.
    val selectedFragment = fragmentManager.findFragmentByTag(
        fragmentTag
    ) as NavHostFragment
    // Switching to the first tab needs nothing more, because the pop above already restores it.
    if (firstFragmentTag != fragmentTag) {
        // Show the selected fragment
        val transaction = fragmentManager.beginTransaction()
        transaction.attach(selectedFragment).setPrimaryNavigationFragment(selectedFragment)

        // Hide all other fragments
        val size = graphIdToTagMap.size()
        for (i in 0 until size) {
            val k = graphIdToTagMap.keyAt(i)
            if (graphIdToTagMap.valueAt(i) != fragmentTag) {
                val fragment = fragmentManager.findFragmentByTag(
                    firstFragmentTag
                )
                transaction.detach(
                    fragment!!
                )
            }
        }

        // Naming the entry after the first tab lets the next switch and onBackStackChanged find
        // and pop it; unlike the commitNow calls elsewhere, commit runs asynchronously.
        transaction
            .addToBackStack(firstFragmentTag)
            .setCustomAnimations(
                R.anim.nav_default_enter_anim,
                R.anim.nav_default_exit_anim,
                R.anim.nav_default_pop_enter_anim,
                R.anim.nav_default_pop_exit_anim
            )
            .setReorderingAllowed(true)
            .commit()

    }
    // The shared state changes only when a switch is accepted.
    currentNavControllerIndex = pageToNavigate
    // Update the selected item tag
    selectedItemTag.element = fragmentTag

    isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag
    selectedNavController.value = selectedFragment.navController
    return true
}

/**
 * The public entry point used by the listener in setup, which forwards every argument unchanged to
 * selectNavItem.
 */
fun onNavItemSelected(
    context : Context,
    bookmarkParam: String,
    realm: Realm,
    fragmentManager: FragmentManager,
    graphIdToTagMap: SparseArray<String>,
    selectedItemTag: Ref.ObjectRef<String>,
    firstFragmentTag: String?,
    isOnFirstFragment: Ref.BooleanRef,
    item: MenuItem,
): Boolean {
    return selectNavItem(context, bookmarkParam, realm, fragmentManager,
        graphIdToTagMap, selectedItemTag,
        firstFragmentTag, isOnFirstFragment, item)
}
