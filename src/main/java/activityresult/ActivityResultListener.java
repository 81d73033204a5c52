/*
 * Receives an activity's result, given as an untyped object, through one callback.
 */
package activityresult;

public interface ActivityResultListener {
    void onActivityResult(Object result);
}
