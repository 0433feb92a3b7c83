/*
 * Builds a ContactSupport mail from the fields the task holds, serialises it to JSON and posts it
 * through the ApiService sendMail call. The Retrofit callback then passes the outcome to done.
 * Every field is final and set once in the constructor, so a task always describes one fixed
 * message.
 */
package gooogle.analytics;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.network.model.contactsupport.ContactSupport;
import com.veltabex.thestarmobile.network.model.contactsupport.From;
import com.veltabex.thestarmobile.network.model.contactsupport.PersonalizationsItem;

import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;

import java.util.Collections;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a support message (contact form or purchase error report) with the user's details and
 * the Play order/transaction ids as a mail to the support desk through the API's mail endpoint,
 * then runs onDone (when given) on the main thread with whether the mail went.
 */
public class SendFeedbackTask {

    private static final String SUPPORT_EMAIL = "support@newsapp.example";

    private final String name;
    private final String email;
    private final String mobileNumber;
    private final String message;
    private final String transactionId;
    private final String orderId;
    /**
     * May be null; done then drops the result.
     */
    private final Consumer<Boolean> onDone;

    public SendFeedbackTask(String name, String email, String mobileNumber, String message, String transactionId,
                            String orderId, Consumer<Boolean> onDone) {
        this.name = name;
        this.email = email;
        this.mobileNumber = mobileNumber;
        this.message = message;
        this.transactionId = transactionId;
        this.orderId = orderId;
        this.onDone = onDone;
    }

    public void execute() {
        ContactSupport mail = new ContactSupport();
        // The sender and the reply-to are both the user's address, so a reply from support goes
        // back to the user.
        mail.setFrom(new From(email, name));
        mail.setReplyTo(email);
        // The single recipient entry is the support desk.
        mail.setPersonalizations(Collections.singletonList(new PersonalizationsItem(SUPPORT_EMAIL, Collections.emptyList())));
        mail.setSubject("App feedback from " + name);
        // The content is HTML. The fields are joined with <br> so each shows on its own line, and
        // the free-text message comes last. String concatenation writes a null field as the text
        // "null".
        mail.setContent("Name - " + name + "<br>Email - " + email + "<br>Mobile - " + mobileNumber
                + "<br>Transaction ID - " + transactionId + "<br>Order ID - " + orderId + "<br>" + message);
        // The mail goes out as a raw JSON request body built from ContactSupport.toJson.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), ContactSupport.toJson(mail));
        RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class).sendMail("YOUR_API_KEY", body)
                .enqueue(new Callback<ResponseBase>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBase> call, @NonNull Response<ResponseBase> response) {
                        // An HTTP reply alone does not count as sent. The body must parse and its
                        // own status field must be 200; a null body, such as from an error
                        // response, counts as not sent.
                        done(response.body() != null && response.body().getStatus() == 200);
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBase> call, @NonNull Throwable t) {
                        // Network and conversion failures are recorded to Crashlytics and reported
                        // as not sent.
                        FirebaseCrashlytics.getInstance().recordException(t);
                        done(false);
                    }
                });
    }

    private void done(boolean sent) {
        if (onDone != null) onDone.accept(sent);
    }
}
