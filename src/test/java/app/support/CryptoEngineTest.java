/*
 * Checks that a ServiceAdapter around an EngineWrapper returns a working Cipher for a known
 * transformation and throws NoSuchAlgorithmException for an unknown one.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import engines.EngineWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class CryptoEngineTest {
    @Test
    public void givesAWorkingCipherOrTheLookupError() throws Exception {
        final ServiceAdapter engines = new ServiceAdapter(new EngineWrapper(), 0);
        final Cipher cipher = (Cipher) engines.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(new byte[16], "AES"), new GCMParameterSpec(128, new byte[12]));
        // GCM appends a 128-bit tag, which is 16 bytes, to the 3 plaintext bytes, so the output is
        // 19 bytes.
        assertEquals(3 + 16, cipher.doFinal(new byte[] {1, 2, 3}).length);
        assertThrows(NoSuchAlgorithmException.class, () -> engines.getInstance("NoSuchCipher/XYZ/NoPadding"));
    }
}
