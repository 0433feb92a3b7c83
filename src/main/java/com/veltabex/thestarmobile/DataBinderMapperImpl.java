/*
 * Turns Android layout resource ids and root-view tags into the generated data binding classes for
 * this app's layouts, and names the binding variables by id. getDataBinder first maps a layout id
 * to a local code through layoutIdToCode, then reads the root view's tag to pick the class for
 * that layout's folder variant, such as a landscape or sw600dp-land version. getLayoutId runs the
 * other way, from a tag string to the layout id, using InnerLayoutIdLookup. collectDependencies
 * hands the framework a second mapper to consult as well. Adding a layout needs a constant, a
 * layoutIdToCode entry, a switch case and an InnerLayoutIdLookup key that all agree.
 */
package com.veltabex.thestarmobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import gooogle.databinding.BookmarkSortFilterDialogBindingImpl;
import gooogle.databinding.BookmarkedDeleteArticlesDialogBindingImpl;
import gooogle.databinding.BottomSheetBindingImpl;
import gooogle.databinding.DialogLibraryNewFolderBindingImpl;
import gooogle.databinding.DialogLibraryRemoveArticleBindingImpl;
import gooogle.databinding.FragmentRemoveAccountBinding;
import gooogle.databinding.FragmentViewStoryBinding;
import gooogle.databinding.ItemBookmarkHeaderBindingImpl;
import gooogle.databinding.ItemMyLibraryFolderBindingImpl;
import gooogle.databinding.LibraryDeleteFoldersDialogBindingImpl;
import gooogle.databinding.LayoutRemoveAccountInfoBinding;
import gooogle.databinding.LibraryFooterBindingImpl;
import gooogle.databinding.StandardPrivilegesBindingImpl;
import gooogle.databinding.StandardPrivilegesWithBarriersBindingImpl;
import gooogle.databinding.SubscribeBinding;
import gooogle.databinding.SubscribeBindingImpl;
import gooogle.databinding.SubscribeHeaderBindingImpl;
import gooogle.databinding.SubscribeHeaderLandscapeBindingImpl;
import gooogle.databinding.SubscribeHeaderLandscapeNoIconBindingImpl;
import gooogle.databinding.SubscribeHeaderPortraitBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding runtime calls this mapper to build bindings from inflated views. It holds no
 * per-instance state: all lookups use the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes used only as switch labels. Their values just have to be distinct and above zero;
   * their order has no meaning.
   */
  private static final int LAYOUT_DIALOGBOOKMARKSORTFILTER = 1;

  private static final int LAYOUT_DIALOGBOOKMARKEDDELETEARTICLES = 2;

  private static final int LAYOUT_DIALOGLIBRARYDELETEFOLDERS = 3;

  private static final int LAYOUT_DIALOGLIBRARYNEWFOLDER = 4;

  private static final int LAYOUT_DIALOGLIBRARYREMOVEARTICLE = 5;

  private static final int LAYOUT_FRAGMENTSUBSCRIBE = 6;

  private static final int LAYOUT_ITEMBOOKMARKHEADER = 7;

  private static final int LAYOUT_ITEMMYLIBRARYFOLDER = 8;

  private static final int LAYOUT_ITEMMYLIBRARYFOOTER = 9;

  private static final int LAYOUT_LAYOUTCUSTOMBOTTOMSHEET = 10;

  private static final int LAYOUT_LAYOUTSTANDARDPRIVILEGES = 11;

  private static final int LAYOUT_LAYOUTSUBSCRIBEHEADER = 12;

  private static final int LAYOUT_LAYOUTSUBSCRIBEHEADERLANDSCAPE = 13;

  private static final int LAYOUT_FRAGMENTREMOVEACCOUNT = 14;

  private static final int LAYOUT_FRAGMENTVIEWSTORY = 15;

  private static final int LAYOUT_LAYOUTREMOVEACCOUNTINFO = 16;

  /**
   * Translates R.layout ids, which are not contiguous, into the local codes 1..16 used by the
   * switches below. SparseIntArray.get returns 0 for unknown ids, so local codes must start at 1
   * and stay positive.
   */
  private static final SparseIntArray layoutIdToCode = new SparseIntArray(16);

  static {
    // Each R.layout id that has a binding is registered once here. An id missing from this table
    // makes both getDataBinder overloads return null for it.
    layoutIdToCode.put(R.layout.dialog_bookmark_sort_filter, LAYOUT_DIALOGBOOKMARKSORTFILTER);
    layoutIdToCode.put(R.layout.dialog_bookmarked_delete_articles, LAYOUT_DIALOGBOOKMARKEDDELETEARTICLES);
    layoutIdToCode.put(R.layout.dialog_library_delete_folders, LAYOUT_DIALOGLIBRARYDELETEFOLDERS);
    layoutIdToCode.put(R.layout.dialog_library_new_folder, LAYOUT_DIALOGLIBRARYNEWFOLDER);
    layoutIdToCode.put(R.layout.dialog_library_remove_article, LAYOUT_DIALOGLIBRARYREMOVEARTICLE);
    layoutIdToCode.put(R.layout.fragment_subscribe, LAYOUT_FRAGMENTSUBSCRIBE);
    layoutIdToCode.put(R.layout.item_bookmark_header, LAYOUT_ITEMBOOKMARKHEADER);
    layoutIdToCode.put(R.layout.item_my_library_folder, LAYOUT_ITEMMYLIBRARYFOLDER);
    layoutIdToCode.put(R.layout.item_my_library_footer, LAYOUT_ITEMMYLIBRARYFOOTER);
    layoutIdToCode.put(R.layout.layout_custom_bottom_sheet, LAYOUT_LAYOUTCUSTOMBOTTOMSHEET);
    layoutIdToCode.put(R.layout.layout_standard_privileges, LAYOUT_LAYOUTSTANDARDPRIVILEGES);
    layoutIdToCode.put(R.layout.layout_subscribe_header, LAYOUT_LAYOUTSUBSCRIBEHEADER);
    layoutIdToCode.put(R.layout.layout_subscribe_header_landscape, LAYOUT_LAYOUTSUBSCRIBEHEADERLANDSCAPE);
    layoutIdToCode.put(R.layout.fragment_remove_account, LAYOUT_FRAGMENTREMOVEACCOUNT);
    layoutIdToCode.put(R.layout.fragment_view_story, LAYOUT_FRAGMENTVIEWSTORY);
    layoutIdToCode.put(R.layout.layout_remove_account_info, LAYOUT_LAYOUTREMOVEACCOUNTINFO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base adapters mapper is returned so the framework also has that library's
    // mapper available alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered above makes get return 0, so the method skips the switch and
    // returns null at the end. For example, a layout without data binding gives 0 here.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag has the form folder/name_0, and the folder part tells which resource variant was
      // inflated. It decides which binding class is built.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGBOOKMARKSORTFILTER: {
          // Every case compares the tag against each known variant string and throws
          // IllegalArgumentException, quoting the tag, when none match.
          if ("layout/dialog_bookmark_sort_filter_0".equals(tag)) {
            return new BookmarkSortFilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bookmark_sort_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOOKMARKEDDELETEARTICLES: {
          if ("layout/dialog_bookmarked_delete_articles_0".equals(tag)) {
            return new BookmarkedDeleteArticlesDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bookmarked_delete_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIBRARYDELETEFOLDERS: {
          if ("layout/dialog_library_delete_folders_0".equals(tag)) {
            return new LibraryDeleteFoldersDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_library_delete_folders is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIBRARYNEWFOLDER: {
          if ("layout/dialog_library_new_folder_0".equals(tag)) {
            return new DialogLibraryNewFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_library_new_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIBRARYREMOVEARTICLE: {
          if ("layout/dialog_library_remove_article_0".equals(tag)) {
            return new DialogLibraryRemoveArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_library_remove_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBE: {
          // fragment_subscribe has two variants: the default folder gives SubscribeBinding and the
          // layout-sw600dp-land folder gives SubscribeBindingImpl.
          if ("layout/fragment_subscribe_0".equals(tag)) {
            return new SubscribeBinding(component, view);
          }
          if ("layout-sw600dp-land/fragment_subscribe_0".equals(tag)) {
            return new SubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARKHEADER: {
          if ("layout/item_bookmark_header_0".equals(tag)) {
            return new ItemBookmarkHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYLIBRARYFOLDER: {
          if ("layout/item_my_library_folder_0".equals(tag)) {
            return new ItemMyLibraryFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_library_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYLIBRARYFOOTER: {
          if ("layout/item_my_library_footer_0".equals(tag)) {
            return new LibraryFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_library_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMBOTTOMSHEET: {
          if ("layout/layout_custom_bottom_sheet_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped. The
            // View[] overload below builds the same class from several roots.
            return new BottomSheetBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_custom_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTANDARDPRIVILEGES: {
          // For layout_standard_privileges, the sw600dp-land tag is checked first and gives
          // StandardPrivilegesBindingImpl. The default folder tag gives
          // StandardPrivilegesWithBarriersBindingImpl.
          if ("layout-sw600dp-land/layout_standard_privileges_0".equals(tag)) {
            return new StandardPrivilegesBindingImpl(component, view);
          }
          if ("layout/layout_standard_privileges_0".equals(tag)) {
            return new StandardPrivilegesWithBarriersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_standard_privileges is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBSCRIBEHEADER: {
          // The default tag gives SubscribeHeaderBindingImpl, while the layout-land tag gives
          // SubscribeHeaderPortraitBindingImpl.
          if ("layout/layout_subscribe_header_0".equals(tag)) {
            return new SubscribeHeaderBindingImpl(component, view);
          }
          if ("layout-land/layout_subscribe_header_0".equals(tag)) {
            return new SubscribeHeaderPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscribe_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBSCRIBEHEADERLANDSCAPE: {
          // The layout-land tag gives SubscribeHeaderLandscapeNoIconBindingImpl and the default
          // tag gives SubscribeHeaderLandscapeBindingImpl.
          if ("layout-land/layout_subscribe_header_landscape_0".equals(tag)) {
            return new SubscribeHeaderLandscapeNoIconBindingImpl(component, view);
          }
          if ("layout/layout_subscribe_header_landscape_0".equals(tag)) {
            return new SubscribeHeaderLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscribe_header_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVEACCOUNT: {
          if ("layout/fragment_remove_account_0".equals(tag)) {
            return new FragmentRemoveAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWSTORY: {
          if ("layout/fragment_view_story_0".equals(tag)) {
            return new FragmentViewStoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_story is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMOVEACCOUNTINFO: {
          if ("layout/layout_remove_account_info_0".equals(tag)) {
            return new LayoutRemoveAccountInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remove_account_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that layoutIdToCode does not know.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Several tags can share one id. For example, both "layout/layout_subscribe_header_0" and
    // "layout-land/layout_subscribe_header_0" return R.layout.layout_subscribe_header.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so that read cannot go out of
    // bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, even when several views are passed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layout_custom_bottom_sheet is handled for several roots. Any other registered id
      // leaves the switch and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCUSTOMBOTTOMSHEET: {
          if ("layout/layout_custom_bottom_sheet_0".equals(tag)) {
            return new BottomSheetBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_custom_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0..5.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder class, so its table is filled by the JVM the first time convertBrIdToString
   * reads it.
   */
  private static class InnerBrLookup {
    /**
     * Id 0, "_all", is the data binding id that notifies every property. Ids 1 to 5 are the
     * variables used by these layouts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Ids run 0 to 5 without gaps. A new variable needs the next free id, and the same id must
      // be used wherever that variable is bound.
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "viewObject");
      sKeys.put(3, "storyDateTime");
      sKeys.put(4, "storyKicker");
      sKeys.put(5, "storyTitle");
    }
  }

  /**
   * Holder class loaded on the first getLayoutId call with a non-null tag, so the map is only
   * built when needed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tags tested in getDataBinder. A tag missing here makes getLayoutId
     * return 0 for it. Capacity 20 matches the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/dialog_bookmark_sort_filter_0", R.layout.dialog_bookmark_sort_filter);
      sKeys.put("layout/dialog_bookmarked_delete_articles_0", R.layout.dialog_bookmarked_delete_articles);
      sKeys.put("layout/dialog_library_delete_folders_0", R.layout.dialog_library_delete_folders);
      sKeys.put("layout/dialog_library_new_folder_0", R.layout.dialog_library_new_folder);
      sKeys.put("layout/dialog_library_remove_article_0", R.layout.dialog_library_remove_article);
      sKeys.put("layout/fragment_subscribe_0", R.layout.fragment_subscribe);
      // Two tags, one for the default folder and one for sw600dp-land, map to the same
      // fragment_subscribe id. This matches the two-variant case in getDataBinder.
      sKeys.put("layout-sw600dp-land/fragment_subscribe_0", R.layout.fragment_subscribe);
      sKeys.put("layout/item_bookmark_header_0", R.layout.item_bookmark_header);
      sKeys.put("layout/item_my_library_folder_0", R.layout.item_my_library_folder);
      sKeys.put("layout/item_my_library_footer_0", R.layout.item_my_library_footer);
      sKeys.put("layout/layout_custom_bottom_sheet_0", R.layout.layout_custom_bottom_sheet);
      sKeys.put("layout-sw600dp-land/layout_standard_privileges_0", R.layout.layout_standard_privileges);
      sKeys.put("layout/layout_standard_privileges_0", R.layout.layout_standard_privileges);
      sKeys.put("layout/layout_subscribe_header_0", R.layout.layout_subscribe_header);
      sKeys.put("layout-land/layout_subscribe_header_0", R.layout.layout_subscribe_header);
      sKeys.put("layout-land/layout_subscribe_header_landscape_0", R.layout.layout_subscribe_header_landscape);
      sKeys.put("layout/layout_subscribe_header_landscape_0", R.layout.layout_subscribe_header_landscape);
      sKeys.put("layout/fragment_remove_account_0", R.layout.fragment_remove_account);
      sKeys.put("layout/fragment_view_story_0", R.layout.fragment_view_story);
      sKeys.put("layout/layout_remove_account_info_0", R.layout.layout_remove_account_info);
    }
  }

}
