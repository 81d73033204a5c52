/*
 * Robolectric tests of ServiceAdapter's option and feature-group roles. They cover the default
 * target options it builds, every read method on an empty option set, and which optional features
 * survive when the support checker refuses some.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cameraconfig.FeatureSupportChecker;
import cameraconfig.MutableOptionBundle;
import cameraconfig.OptionKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import resolution.Resolved;
import resolution.Unresolved;
import targetconfig.TargetOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CameraOptionsTest {
    @Test
    public void defaultKindTargetsTheUseCaseWithAUniqueName() {
        // The adapter built with 0 exposes its options as delegate, cast here to
        // MutableOptionBundle.
        final MutableOptionBundle options = (MutableOptionBundle) new ServiceAdapter(0).delegate;
        final String name = (String) options.retrieve(TargetOptions.TARGET_NAME);
        assertSame(UseCaseTarget.class, options.retrieve(TargetOptions.TARGET_CLASS));
        // The name is the target class's canonical name, a hyphen and a suffix; two adapters built
        // alike must get different names.
        assertTrue(name.startsWith(UseCaseTarget.class.getCanonicalName() + "-"));
        assertNotEquals(name, ((MutableOptionBundle) new ServiceAdapter(0).delegate).retrieve(TargetOptions.TARGET_NAME));
    }

    @Test
    public void readsOfTheEmptyOptions() {
        final ServiceAdapter config = new ServiceAdapter(8);
        final OptionKey key = TargetOptions.TARGET_NAME;
        // Reading an absent key throws, while retrieveOrDefault returns the given default instead.
        assertThrows(IllegalArgumentException.class, () -> config.retrieve(key));
        assertEquals("fallback", config.retrieveOrDefault(key, "fallback"));
        assertFalse(config.containsOption(key));
        assertTrue(config.listOptions().isEmpty());
        assertTrue(config.getPriorities(key).isEmpty());
        // The callback throws if it is ever called, so the test passes only when findOptions
        // visits no key.
        config.findOptions(found -> {
            throw new AssertionError("no key expected");
        });
        config.validateConfig();
    }

    @Test
    public void earlierOptionalFeaturesWin() {
        final FeatureGroupRequest request = new FeatureGroupRequest(Set.of("hdr"), List.of("preview"));
        final ArrayList optional = new ArrayList<>(List.of("a", "b", "c"));
        // The checker refuses any group containing a, so a is dropped while b and c stay in their
        // given order after the required hdr.
        final Resolved resolved = (Resolved) new ServiceAdapter(
                (FeatureSupportChecker) (group, asked) -> !group.features.contains("a"), 0)
                .resolveByPriority(request, optional, 0, List.of());
        assertEquals(List.of("hdr", "b", "c"), new ArrayList<>(resolved.group.features));
        // A checker that refuses everything yields the shared Unresolved.INSTANCE, compared by
        // identity.
        assertSame(Unresolved.INSTANCE, new ServiceAdapter(
                (FeatureSupportChecker) (group, asked) -> false, 0)
                .resolveByPriority(request, optional, 0, List.of()));
    }
}
