/*
 * Sets up the application process. On creation it stores a static instance, initializes Realm and
 * the analytics, crash, push, feed, auth and paywall SDKs, then builds the Realm encryption key
 * and opens the database once. The key comes from signing the fixed text "TheStarMobile" with an
 * RSA key stored under alias TSMAlias in the Android keystore. trySignToken and signData make the
 * signature, createSigningKeyPair creates the key when signing first fails, and verifyData checks
 * the result against the entry's certificate. Without a verified signature, installKey supplies
 * random bytes kept in private preferences. signedToken, signatureBytes and databaseKey are shared
 * along this path in that order, so buildRealmConfiguration has to run after them.
 */
package com.veltabex.thestarmobile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.core.Amplify;
import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.cxense.cxensesdk.CredentialsProvider;
import com.cxense.cxensesdk.CxenseConfiguration;
import com.cxense.cxensesdk.CxenseConstants;
import com.cxense.cxensesdk.CxenseSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.outbrain.OBSDK.Outbrain;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.main.tablet.MainTabletActivity;
import com.veltabex.thestarmobile.utils.ConnectionReceiver;
import com.pritanor.android.Smartech;
import com.pritanor.android.smartechpush.SmartPush;
import com.pritanor.android.smartechpush.notification.SMTNotificationClickListener;
import com.pritanor.android.smartechpush.notification.SMTNotificationOptions;

import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import gooogle.app.BaseApplication;
import androidx.lifecycle.LifecycleObserver;
import gooogle.migration.RealmSchemaMigration;
import androidx.annotation.Nullable;
import gooogle.push.PushUrlHandler;

import io.piano.android.composer.Composer;
import io.piano.android.id.PianoId;
import io.piano.android.id.PianoIdCallback;
import io.piano.android.id.PianoIdException;
import io.piano.android.id.models.PianoIdAuthSuccessResult;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmFileException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import javax.security.auth.x500.X500Principal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself with the process lifecycle at the end of onCreate. getInstance returns the
 * object stored there.
 */
public class MyApplication extends BaseApplication implements LifecycleObserver {
    /**
     * Lookup for toHex: the index is a 4-bit nibble value from 0 to 15.
     */
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Base64 (DEFAULT flags) form of signatureBytes, set by trySignToken. It stays null when there
     * is no key or signing failed, and hasValidSignature then returns false.
     */
    private String signedToken = null;

    /**
     * Raw signature from signData, or this install's own key after a failed check. The first 64
     * bytes become databaseKey.
     */
    private byte[] signatureBytes = null;
    /**
     * Used as both the preferences file name and the key inside it in installKey.
     */
    static final String DATABASE_KEY_PREFS = "database_key";
    /**
     * Set in onCreate as the first 64 bytes of signatureBytes. Realm requires a 64-byte encryption
     * key, and buildRealmConfiguration reads this field.
     */
    private byte[] databaseKey = null;

    private void createSigningKeyPair(Context context) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        // The key's certificate is valid from now until one year later.
        final Calendar start = new GregorianCalendar();
        final Calendar end = new GregorianCalendar();
        end.add(Calendar.YEAR, 1);
        // RSA key pair generator backed by the AndroidKeyStore.
        KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA,
                "AndroidKeyStore");
        AlgorithmParameterSpec spec;
        // The spec carries the key pair parameters to the KeyPairGenerator.
        if (Build.VERSION.SDK_INT < 23) {
            // KeyGenParameterSpec only exists from API 23, so older devices use the older
            // KeyPairGeneratorSpec with the same alias, subject and serial.
            spec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias("TSMAlias")
                    .setSubject(new X500Principal("CN=TSMAlias"))
                    .setSerialNumber(BigInteger.valueOf(1337))
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();
        } else {
            // The SHA-256 digest and PKCS#1 padding must match the "SHA256withRSA" algorithm used
            // by signData and verifyData, or the keystore will refuse the key for that signature.
            // The alias must match the one they look up.
            spec = new KeyGenParameterSpec.Builder(
                    "TSMAlias",
                    KeyProperties.PURPOSE_SIGN)
                    .setCertificateSubject(new X500Principal("CN=TSMAlias"))
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .setCertificateSerialNumber(BigInteger.valueOf(1337))
                    .setCertificateNotBefore(start.getTime())
                    .setCertificateNotAfter(end.getTime())
                    .build();
        }
        // Initialize the KeyPair generator using the spec.
        kpGenerator.initialize(spec);
        // Generate the keypair.  Once generated, the keypair is stored in the Android Keystore
        kpGenerator.generateKeyPair();
    }

    private void initAnalytics() {
        // The publisher configuration has to be added before Analytics.start for the client to be
        // included.
        PublisherConfiguration myPublisherConfig1 = new PublisherConfiguration.Builder()
                // Set publisherId to the value provided by Comscore for this application
                .publisherId("YOUR_COMSCORE_PUBLISHER_ID")
                .build();
        Analytics.getConfiguration().addClient(myPublisherConfig1);
        Analytics.start(this);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Tags every Firebase analytics event from this app with a fixed app_codename user
        // property.
        firebaseAnalytics.setUserProperty("app_codename", "Arwen");
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    private void initCxense() {
        try {
            CxenseConfiguration cxenseConfiguration = CxenseSdk.getInstance().getConfiguration();


            // Uses the SDK's own minimum dispatch period, read as milliseconds.
            cxenseConfiguration.dispatchPeriod(CxenseConstants.getMinDispatchPeriod(), TimeUnit.MILLISECONDS);

            // The SDK calls this provider for credentials. It returns fixed values, and no DMP
            // push persistent id.
            cxenseConfiguration.setCredentialsProvider(new CredentialsProvider() {
                @NonNull
                @Override
                public String getUsername() {
                    return "api.user@account.example";
                }

                @NonNull
                @Override
                public String getApiKey() {
                    return "YOUR_CXENSE_API_KEY";
                }

                @Nullable
                @Override
                public String getDmpPushPersistentId() {
                    return null;
                }
            });
        } catch (Exception e) {
            // Analytics setup failures are ignored so app start-up continues.
        }
    }

    private void initSmartech() {
        // The core Smartech SDK is initialized before SmartPush is used.
        Smartech.getInstance(new WeakReference<Context>(this)).initializeSdk(this);
        SmartPush instance = SmartPush.getInstance(new WeakReference<Context>((Context) this));

        instance.fetchAlreadyGeneratedTokenFromFCM();

        // The small-icon drawable is given by resource name, with a red background color for the
        // transparent icon.
        SMTNotificationOptions smartTechNotificationOptions = new SMTNotificationOptions(this);
        smartTechNotificationOptions.setSmallIconTransparent("ic_notf_statusbar");
        smartTechNotificationOptions.setTransparentIconBgColor("#DA2128");
        SmartPush.getInstance(new WeakReference<>(this)).setNotificationOptions(smartTechNotificationOptions);

        // Runs when the user taps a push notification. It picks the main activity for the device
        // type and passes the target URL as the "notificationUrl" extra.
        instance.setSMTNotificationClickListener(new SMTNotificationClickListener() {
            @Override
            public void onNotificationClick(@Nullable Intent intent) {

                // When PushUrlHandler reports the URL as handled, no activity is started here.
                if (PushUrlHandler.handleNetcorePushUrl(intent, MyApplication.getInstance().getApplicationContext()))
                    return;

                Bundle extras;
                Intent intent2;
                // A notification without extras, or without either click key, opens nothing.
                if ((extras = intent.getExtras()) == null) return;

                if (!extras.containsKey("clickDeepLinkPath") && !extras.containsKey("clickCustomPayload"))
                    return;

                // Tablets open MainTabletActivity and phones open MainActivity.
                if (AppUtils.isTablet(MyApplication.this.getApplicationContext())) {
                    intent2 = new Intent(MyApplication.this.getApplicationContext(), MainTabletActivity.class);
                } else {
                    intent2 = new Intent(MyApplication.this.getApplicationContext(), MainActivity.class);
                }

                if (extras.containsKey("clickDeepLinkPath"))
                    intent2.putExtra("notificationUrl", extras.getString("clickDeepLinkPath"));

                // The custom payload is read after the deep link path, so its "url" field replaces
                // it. For example, with both present and a payload of {"url":"u"}, notificationUrl
                // ends up as "u".
                if (extras.getString("clickCustomPayload") != null)
                    try {
                        String clickCustomPayload = extras.getString("clickCustomPayload");
                        JSONObject json = new JSONObject(clickCustomPayload);
                        String url = json.getString("url");
                        intent2.putExtra("notificationUrl", url);
                    } catch (JSONException e) {
                        // When the payload is not JSON or has no "url" field, the trace is printed
                        // and any deep link value already set is kept.
                        e.printStackTrace();
                    }

                intent2.putExtra("isInApp", false);
                // The activity is started from the application context, not from an activity, and
                // Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
            }
        });
    }

    /**
     * Set at the start of onCreate and null before that.
     */
    private static MyApplication instance;

    private RealmConfiguration buildRealmConfiguration()
    {
        // Schema version 30 with RealmSchemaMigration lets files written with an older schema be
        // upgraded on open. The key must already be in databaseKey.
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .encryptionKey(this.databaseKey)
                .schemaVersion(30)
                .migration(new RealmSchemaMigration())
                .allowWritesOnUiThread(true)
                .build();

        // Made the default so that every Realm.getDefaultInstance call uses this key and schema.
        Realm.setDefaultConfiguration(configuration);
        return configuration;
    }

    private String signData(String str) throws KeyStoreException, UnrecoverableEntryException, NoSuchAlgorithmException, InvalidKeyException, SignatureException, IOException, CertificateException
    {
        byte[] data = str.getBytes();
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore must be loaded, with a null parameter, before any entry can be read.
        ks.load(null);
        java.security.KeyStore.Entry entry = ks.getEntry("TSMAlias", null);
        // A missing key, or an entry that is not a private key, returns null. trySignToken then
        // returns false and onCreate creates the key pair.
        if (entry == null) {
            return null;
        }


        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            return null;
        }

        /*
         * Create a Signature object and initialize it with the
         * private key
         */
        Signature s = Signature.getInstance("SHA256withRSA");

        s.initSign(((KeyStore.PrivateKeyEntry)entry).getPrivateKey());

        s.update(data);
        // Besides the return value, the raw bytes are kept in signatureBytes for onCreate to turn
        // into databaseKey.
        signatureBytes = s.sign(); // sign the data
        // Base64 DEFAULT output may contain line breaks, and verifyData decodes it with the same
        // flag.
        return Base64.encodeToString(signatureBytes, Base64.DEFAULT); /// Converting Byte[] to String using Base64
    }

    private boolean verifyData(String str, String string) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, UnrecoverableEntryException, InvalidKeyException, SignatureException
    {
        byte[] data = str.getBytes();
        /*
         * Get the Certificate and use
         * that along with the data and the signature to determine if the signature is
         * indeed valid.
         */
        //Retrieve the bytes from the string
        byte[] decryptedBytes;
        // A null token or bad Base64 counts as a failed check, not an exception.
        if (string == null) {
            return false;
        }
        try {
            decryptedBytes = Base64.decode(string, Base64.DEFAULT);
        } catch (IllegalArgumentException iae) {
            return false;
        }

        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        KeyStore.Entry entry = ks.getEntry("TSMAlias", null);
        if (entry == null) {
            return false;
        }

        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            return false;
        }
        Signature s = Signature.getInstance("SHA256withRSA");
        // Verifies using the public key from the certificate of the same TSMAlias entry that
        // signed the data.
        s.initVerify(((KeyStore.PrivateKeyEntry)entry).getCertificate());
        s.update(data);
        return s.verify(decryptedBytes);
    }

    private boolean hasValidSignature() {
        try
        {
            // Returns true only if a token exists and it verifies. Any listed exception, including
            // a NullPointerException, also gives false.
            if (signedToken != null)
                return verifyData("TheStarMobile", signedToken);
        }
        catch (NullPointerException | KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | UnrecoverableEntryException | InvalidKeyException | SignatureException error) {
            return false;
        }
        return false;
    }

    public void initAWS() {
        try
        {
            // The Cognito plugin is added before configure reads the app's Amplify settings. A
            // failure is only logged, and startup goes on.
            Amplify.addPlugin(new AWSCognitoAuthPlugin());
            Amplify.configure(getApplicationContext());
        }
        catch (AmplifyException e)
        {
            Log.e("Amplify", "Could not initialize Amplify", e);
        }
    }

    public void initPiano() {
        Context context = getApplicationContext();
        // Sets up PianoId and Composer against their production endpoints with the same publisher
        // id.
        PianoId.init(PianoId.ENDPOINT_PRODUCTION, AppConstants.PianoConstants.PUBLISHER_AID);
        Composer.init(getApplicationContext(), AppConstants.PianoConstants.PUBLISHER_AID, Composer.Endpoint.PRODUCTION);

        // Initializes PianoId again, this time with an explicit endpoint URL, and attaches a
        // callback for sign-in results.
        PianoId.init("https://buy-ap.piano.io", AppConstants.PianoConstants.PUBLISHER_AID).with(new PianoIdCallback<PianoIdAuthSuccessResult>() {
            @Override
            public void onSuccess(PianoIdAuthSuccessResult result) {
                PianoIdCallback.super.onSuccess(result);
                // After a successful sign-in, the access token is handed to Composer through
                // userToken.
                Composer.getInstance().userToken(result.getToken().accessToken);
            }

            @Override
            public void onFailure(@NonNull PianoIdException e) {
                PianoIdCallback.super.onFailure(e);
            }
        });
    }

    String toHex(byte[] bytes) {
        StringBuilder hexBuilder = new StringBuilder(bytes.length * 2);

        for (byte b : bytes) {
            // The high nibble comes first. For example, byte 0xA7 (-89): (-89 >> 4) is -6, and -6
            // & 0x0f is 10, giving 'A'. Then -89 & 0x0f is 7, giving '7', so the output is "A7".
            // The mask removes the sign bits that an arithmetic shift keeps.
            hexBuilder.append(HEX_DIGITS[(b >> 4) & 0x0f]).append(HEX_DIGITS[b & 0x0f]);
        }

        return hexBuilder.toString();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        // Realm.init has to run before any configuration is built or any Realm is opened later in
        // this method.
        Realm.init(this);
        initCrashlytics();
        initAnalytics();
        initCxense();

        initSmartech();
        initSmartfeed();
        initAWS();

        initPiano();

        boolean verifiedSignature = false;
        RealmConfiguration realmConfiguration = null;

        // The first attempt fails when no key exists yet, so a key pair is created and signing is
        // tried again. Only a signature that verifies is used.
        if(trySignToken())
        {
            verifiedSignature = hasValidSignature();
        }
        else
        {
            tryCreateKeyPair();
            trySignToken();
            verifiedSignature = hasValidSignature();
        }

        // The Realm encryption key comes from the keystore signature, or this install's own key if that fails.
        if(signatureBytes == null || !verifiedSignature)
            signatureBytes = installKey();

        // copyOfRange takes bytes 0 to 63. The result is the same on every launch with the same
        // key: RSA PKCS#1 v1.5 signatures are deterministic, and installKey returns its stored
        // bytes.
        databaseKey = Arrays.copyOfRange(signatureBytes, 0, 64);

        realmConfiguration = buildRealmConfiguration();

        try
        {
            // Opens and closes the default Realm once, so that an unreadable file is found here at
            // startup.
            Realm.getDefaultInstance().close();
        }
        catch (RealmFileException ex)
        {
            // The database file is deleted, losing its stored data, and the configuration is
            // rebuilt so a fresh file is created with the current key.
            Realm.deleteRealm(realmConfiguration);
            realmConfiguration = buildRealmConfiguration();
        }

        // Registered last, after the database is ready.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }



    /**
     * Synchronized on the class. Returns null if called before onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }

    /**
     * 64 random bytes made on this install's first launch and kept in the app's private preferences.
     */
    private byte[] installKey()
    {
        SharedPreferences preferences = getSharedPreferences(DATABASE_KEY_PREFS, MODE_PRIVATE);
        String key = preferences.getString(DATABASE_KEY_PREFS, null);
        // On first launch, 64 bytes from SecureRandom are stored as NO_WRAP Base64. Later launches
        // decode the same stored string, so the key stays the same.
        if (key == null) {
            byte[] bytes = new byte[64];
            new SecureRandom().nextBytes(bytes);
            key = Base64.encodeToString(bytes, Base64.NO_WRAP);
            // commit writes synchronously, so the key is saved before it encrypts the database.
            preferences.edit().putString(DATABASE_KEY_PREFS, key).commit();
        }
        return Base64.decode(key, Base64.NO_WRAP);
    }

    /**
     * Any exception makes this return false. onCreate ignores the result and tries to sign anyway,
     * which then fails and leads to installKey.
     */
    private boolean tryCreateKeyPair()
    {
        try
        {
            createSigningKeyPair(this);
        }
        catch (Exception ex)
        {
            return false;
        }
        return true;
    }

    private void initCrashlytics() {
        // Turns on Crashlytics collection at every start.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    private boolean trySignToken() {
        try
        {
            // Returns true only when signData produced a non-null token. Any listed exception
            // leaves signedToken unchanged and returns false.
            signedToken = signData("TheStarMobile");
        }
        catch (NullPointerException | KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException | InvalidKeyException | SignatureException | IOException | CertificateException error)
        {
            return false;
        }
        if (signedToken == null) return false;

        return true;
    }

    public static void setConnectionListener(ConnectionReceiver.ConnectionListener listener) {
        // Writes a static field on ConnectionReceiver, so a single listener is shared app-wide and
        // each call replaces the one before.
        ConnectionReceiver.connectionReceiverListener = listener;
    }

    public void initSmartfeed() {
        // Registers the Outbrain SDK with the application context and a partner key.
        Outbrain.register(this, "YOUR_SMARTFEED_PARTNER_KEY");
    }
}
