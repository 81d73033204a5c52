package authapi;

/**
 * The auth API that requests are made through.
 */
public class AuthApi {
}
