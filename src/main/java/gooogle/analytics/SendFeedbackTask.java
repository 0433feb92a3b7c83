package gooogle.analytics;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Sends a support message (contact form or purchase error report) with the user's details and
 * the Play order/transaction ids, off the main thread, then runs onDone (when given) on the main
 * thread. This build has no mail service behind it: the message goes to the device log.
 */
public class SendFeedbackTask {

    private static final String TAG = "SendFeedbackTask";

    private final String name;
    private final String email;
    private final String mobileNumber;
    private final String message;
    private final String transactionId;
    private final String orderId;
    private final Runnable onDone;

    public SendFeedbackTask(String name, String email, String mobileNumber, String message, String transactionId,
                            String orderId, Runnable onDone) {
        this.name = name;
        this.email = email;
        this.mobileNumber = mobileNumber;
        this.message = message;
        this.transactionId = transactionId;
        this.orderId = orderId;
        this.onDone = onDone;
    }

    public void execute() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Log.i(TAG, "Name - " + name + "<br>Email - " + email + "<br>Mobile - " + mobileNumber
                    + "<br>Transaction ID - " + transactionId + "<br>Order ID - " + orderId + "<br>" + message);
            if (onDone != null) main.post(onDone);
        }).start();
    }
}
