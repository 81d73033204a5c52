package engines;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Creates a crypto engine for an algorithm.
 */
public interface EngineFactory {
    /**
     * Throws the declared lookup exceptions for an unknown algorithm or padding.
     */
    Object getInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
