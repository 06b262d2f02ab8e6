/*
 * Holds a billing public key string as a static constant; the static instance field is null.
 */
package atv.ia.a.a.billing;

public final class BillingKeys {
    public static final BillingKeys instance = null;

    public static final String publicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
}
