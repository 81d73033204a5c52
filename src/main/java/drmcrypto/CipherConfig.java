package drmcrypto;

/**
 * How a DRM session's content is decrypted.
 */
public class CipherConfig {
}
