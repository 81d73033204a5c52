package engines;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Creates ciphers.
 */
public final class EngineWrapper {
    /**
     * Gives a Cipher for the algorithm from provider, or from the default lookup when provider is
     * null.
     */
    public Cipher create(final String algorithm, final Provider provider)
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A Provider object is used directly and does not need to be registered. An unknown
        // algorithm or padding throws the declared exceptions.
        return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
    }
}
