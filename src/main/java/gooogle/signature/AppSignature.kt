/*
 * Builds a text fingerprint of the app's signing certificates: each signature is SHA-1 hashed,
 * Base64-encoded and joined with colons. A missing package or an unavailable algorithm yields an
 * empty string.
 */
package gooogle.signature

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import androidx.annotation.VisibleForTesting
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@Suppress("ktlint:standard:filename")
object AppSignature {
    @VisibleForTesting(otherwise = 2)
    const val SEPARATOR = ":"

    @JvmStatic
    fun signatureHash(ctx: Context): String {
        try {
            val sign =
                ctx.packageManager.getPackageInfo(
                    ctx.packageName,
                    PackageManager.GET_SIGNATURES,
                ).signatures

            val builder = StringBuilder()
            val md = MessageDigest.getInstance("SHA1")

            for (s in sign) {
                md.update(s.toByteArray())
                // digest() also resets md, so each entry hashes only its own signature.
                builder.append(Base64.encodeToString(md.digest(), Base64.DEFAULT))
                builder.append(SEPARATOR)
            }
            if (builder.isNotEmpty()) {
                // Drops the trailing separator, e.g. two signatures give "A:B" rather than "A:B:";
                // with no signatures the result stays empty.
                builder.setLength(builder.length - 1)
            }
            return builder.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            return ""
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }
    }
}
