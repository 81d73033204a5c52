package cameraconfig;

/**
 * Names one option; keys are compared by identity.
 */
public final class OptionKey {
    /**
     * In the code shown, name is used only in messages such as OptionBundle's missing-option
     * error.
     */
    public final String name;

    public OptionKey(final String name) {
        this.name = name;
    }
}
