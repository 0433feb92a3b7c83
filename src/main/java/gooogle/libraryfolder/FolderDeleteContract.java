/*
 * Declares the two sides of folder deletion: the presenter loads folders by id and sends the
 * delete request, and the view is told which folder ids were deleted.
 */
package gooogle.libraryfolder;

import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import java.util.ArrayList;
import java.util.List;

public class FolderDeleteContract {
    interface View2 extends BaseView<Presenter> {
        void deleteFoldersSuccess(ArrayList<String> id);
    }

    interface Presenter extends PresenterLifecycle {
        void deleteFolders(List<String> id);

        List<MyLibraryFolder> getAllFolders(ArrayList<String> id);
    }
}
