/*
 * Checks ServiceAdapter as the permission-result listener of a FragmentHost. Each result goes to
 * the fragment named by the oldest pending request, with the granted map turned into permission
 * names and grant codes. The fragments are lambdas that record every call in delivered, in arrival
 * order.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import fragments.Fragment;
import fragments.FragmentHost;
import fragments.PermissionRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PermissionResultTest {
    /**
     * Each entry holds the fragment name, request code, permission array and grant array.
     */
    private final List<Object[]> delivered = new ArrayList<>();

    private Fragment fragment(final String who) {
        return (requestCode, permissions, grantResults) -> delivered.add(
                new Object[] {who, requestCode, permissions, grantResults});
    }

    @Test
    public void resultsReachTheFragmentsInRequestOrder() {
        // The store resolves the names that each PermissionRequest refers to.
        final FragmentHost host = new FragmentHost(new FragmentStore(Map.of("a", fragment("a"), "b", fragment("b"))));
        host.pendingPermissionRequests.add(new PermissionRequest("a", 7));
        host.pendingPermissionRequests.add(new PermissionRequest("b", 9));
        final ServiceAdapter listener = new ServiceAdapter(host, 0);
        // LinkedHashMap keeps CAMERA before RECORD_AUDIO, so the arrays' order can be asserted.
        final Map<String, Boolean> result = new LinkedHashMap<>();
        result.put("CAMERA", true);
        result.put("RECORD_AUDIO", false);
        listener.onActivityResult(result);
        listener.onActivityResult(Map.of("CAMERA", false));
        // Both pending requests have been used up, so this third result is delivered to no
        // fragment.
        listener.onActivityResult(result);

        assertEquals(2, delivered.size());
        assertArrayEquals(new Object[] {"a", 7}, new Object[] {delivered.get(0)[0], delivered.get(0)[1]});
        assertArrayEquals(new String[] {"CAMERA", "RECORD_AUDIO"}, (String[]) delivered.get(0)[2]);
        // Granted maps to 0 and refused to -1, so true, false gives {0, -1}.
        assertArrayEquals(new int[] {0, -1}, (int[]) delivered.get(0)[3]);
        assertArrayEquals(new Object[] {"b", 9}, new Object[] {delivered.get(1)[0], delivered.get(1)[1]});
        // The second result went to b with code 9, and its single refused CAMERA became {-1}.
        assertArrayEquals(new int[] {-1}, (int[]) delivered.get(1)[3]);
    }
}
