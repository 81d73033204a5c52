/*
 * Seven nullable name strings, from the formatted form to the suffix.
 */
package shared;

public class PersonNameParcel {
    public String formattedName;
    public String pronunciation;
    public String prefix;
    public String first;
    public String middle;
    public String last;
    public String suffix;
}
