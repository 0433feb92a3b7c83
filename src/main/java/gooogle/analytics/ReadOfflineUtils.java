package gooogle.analytics;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.MyApplication;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.network.model.ArticlesNewCMS;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.event.ArticleRefreshEvent;
import gooogle.migration.AppStore;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Read offline: the article row is copied to the "Read Offline" category and its images and page
 * are kept in a folder per article. Status 0 not saved, 1 saving (row stored, images loading),
 * 2 saved.
 */
public class ReadOfflineUtils {

    private static final String FOLDER = "ReadOffline";
    private static final String ARTICLE_FILE = "article.html";
    private static final long MIN_FREE_BYTES = 5L * 1024 * 1024;

    public interface StatusListener {
        void updateStatus(int position);
    }

    public interface ArticleDialogListener {
        void showRemoveDialog();

        void showUpdateDialog(ArticleNewCMS articleNewCMS);
    }

    public interface ReadOfflineToggler {
        void toggleReadOffline(String guid, String link, int position);
    }

    /**
     * Toggles the article: a saved or saving copy is removed, otherwise the article is stored and
     * its images downloaded. The listener hears of each status change with the given position.
     */
    public void saveArticleOffline(Context context, String articleId, String link, int position, StatusListener listener) {
        Realm realm = Realm.getDefaultInstance();
        try {
            if (AppStore.ArticleStore.getReadOfflineStatus(realm, articleId, link) != 0) {
                AppStore.ArticleStore.removeReadOffline(context, realm, articleId, false);
                listener.updateStatus(position);
                return;
            }
            ArticleNewCMS article = AppStore.ArticleStore.getArticleByIdOrLinkNewCMS(realm, articleId, link);
            if (article == null) return;
            if (new File(MyApplication.getInstance().getFilesDir().getPath()).getUsableSpace() < MIN_FREE_BYTES) {
                AppUtils.makeSnackbarMain(R.string.read_offline_low_storage_message, context, true);
                return;
            }
            String guid = article.getGuid();
            AppStore.ArticleStore.setReadOffline(context, realm, article);
            setLocalUpdateDate(realm, guid, article.getUpdatedDate());
            listener.updateStatus(position);
            downloadImages(realm.copyFromRealm(article), () -> {
                markSaved(guid, link);
                listener.updateStatus(position);
            });
        } finally {
            realm.close();
        }
    }

    /**
     * Asks the server for the current version of a saved article: gone means the remove dialog,
     * a later update date than the saved copy's means the update dialog.
     */
    public void checkForUpdates(Context context, String link, ArticleDialogListener listener) {
        ApiCalls.Articles.getSingleArticleApi(link, new ApiCallback<ArticlesNewCMS>() {
            @Override
            public void onApiSuccess(ArticlesNewCMS result) {
                List<ArticleNewCMS> articles = result.getArticles();
                if (articles == null || articles.isEmpty()) {
                    listener.showRemoveDialog();
                    return;
                }
                ArticleNewCMS latest = articles.get(0);
                Realm realm = Realm.getDefaultInstance();
                try {
                    ArticleNewCMS saved = AppStore.ArticleStore.getArticleByLinkAndCatIdNewCMS(realm, link, "Read Offline");
                    if (saved != null && latest.getUpdatedDate() > saved.getLocalUpdateDate()) {
                        listener.showUpdateDialog(latest);
                    }
                } finally {
                    realm.close();
                }
            }

            @Override
            public void onApiFailed(Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
    }

    /**
     * Replaces the saved copy with the given version, keeping its place in the list, and tells the
     * article pager.
     */
    public void updateArticle(Context context, ArticleNewCMS article, Realm realm) {
        ArticleNewCMS saved = AppStore.ArticleStore.getArticleByIDAndCatIdNewCMS(realm, article.getGuid(), "Read Offline");
        Date readOfflineDate = saved != null && saved.getReadOfflineDate() != null ? saved.getReadOfflineDate() : new Date();
        if (saved != null) {
            realm.executeTransaction(r -> saved.deleteFromRealm());
        }
        AppStore.ArticleStore.updateReadOfflineArticle(realm, article, article.getUpdatedDate(), readOfflineDate);
        EventBus.getDefault().post(new ArticleRefreshEvent(article.getGuid(), false, true));
        downloadImages(article, () -> markSaved(article.getGuid(), article.getLink()));
    }

    public static String getFilePath(String guid) {
        return MyApplication.getInstance().getFilesDir().getPath() + File.separator + FOLDER + File.separator + guid;
    }

    /**
     * The last path segment of the image URL, or null when there is none.
     */
    public static String getThumbnailFileName(String url) {
        if (TextUtils.isEmpty(url)) return null;
        return Uri.parse(url).getLastPathSegment();
    }

    public static String getArticleOfflineFileName(String guid) {
        return "file://" + getFilePath(guid) + File.separator + ARTICLE_FILE;
    }

    /**
     * Writes the article page for offline reading; the ad markup is left out as it needs the
     * network, and images saved with the article are pointed at their files.
     */
    public static void processContentOffline(String guid, String body, String carbonAd, Context context) {
        String content = TextUtils.isEmpty(carbonAd) ? body : body.replace(carbonAd, "");
        Realm realm = Realm.getDefaultInstance();
        try {
            ArticleNewCMS article = AppStore.ArticleStore.getArticleByIDAndCatIdNewCMS(realm, guid, "Read Offline");
            if (article != null) {
                for (String url : imageUrls(article)) {
                    File image = new File(getFilePath(guid), getThumbnailFileName(url));
                    if (image.exists()) content = content.replace(url, Uri.fromFile(image).toString());
                }
            }
        } finally {
            realm.close();
        }
        File folder = new File(getFilePath(guid));
        folder.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(folder, ARTICLE_FILE))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Deletes the article's folder. When the article was removed at its source, the pager showing
     * it drops the page.
     */
    public static void removeArticleOffline(String articleId, boolean isRemoveSource) {
        deleteRecursively(new File(getFilePath(articleId)));
        if (isRemoveSource) {
            EventBus.getDefault().post(new ArticleRefreshEvent(articleId, true, false));
        }
    }

    private static void setLocalUpdateDate(Realm realm, String guid, int updatedDate) {
        realm.executeTransaction(r -> {
            ArticleNewCMS saved = AppStore.ArticleStore.getArticleByIDAndCatIdNewCMS(r, guid, "Read Offline");
            if (saved != null) saved.setLocalUpdateDate(updatedDate);
        });
    }

    private static void markSaved(String guid, String link) {
        Realm realm = Realm.getDefaultInstance();
        try {
            AppStore.ArticleStore.updateReadOfflineStatus(realm, guid, link, 2);
        } finally {
            realm.close();
        }
    }

    private static List<String> imageUrls(ArticleNewCMS article) {
        List<String> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(article.getThumbUrl())) urls.add(article.getThumbUrl());
        if (!TextUtils.isEmpty(article.getLead())) {
            String lead = ValidationUtils.strippedLeadTags(article.getLead());
            if (lead.startsWith("http") && !urls.contains(lead)) urls.add(lead);
        }
        return urls;
    }

    /**
     * Downloads the thumbnail and lead image off the main thread, then runs onDone on it. An
     * image that cannot be loaded is skipped; the list falls back to its URL.
     */
    private static void downloadImages(ArticleNewCMS article, Runnable onDone) {
        List<String> urls = imageUrls(article);
        File folder = new File(getFilePath(article.getGuid()));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            folder.mkdirs();
            OkHttpClient client = new OkHttpClient();
            for (String url : urls) {
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) continue;
                    try (InputStream in = response.body().byteStream();
                         OutputStream out = new FileOutputStream(new File(folder, getThumbnailFileName(url)))) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    }
                } catch (IOException | IllegalArgumentException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            main.post(onDone);
        }).start();
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteRecursively(child);
        }
        file.delete();
    }
}
