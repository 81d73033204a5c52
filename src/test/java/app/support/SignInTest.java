/*
 * Sends two sign-in requests through ServiceAdapter to a SignInServiceStandIn binder. It checks
 * what reached the binder and how the TaskSource's task ended. The account request uses
 * transaction 1 and carries RequestOptions. The auth request uses transaction 2 and carries an
 * AuthRequest, and the binder answers it by calling back the callback that was sent with it.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import accountapi.AccountClient;
import accountapi.AccountService;
import authapi.AuthApi;
import authapi.AuthClient;
import authapi.AuthRequest;
import authapi.AuthService;
import commonapi.RequestOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import signin.SignInServiceStandIn;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final SignInServiceStandIn service = new SignInServiceStandIn();
    private final TaskSource source = new TaskSource();

    @Test
    public void accountRequestIsSentAndCompletesAtOnce() {
        // The options built here must come out the other side of the parcel field by field.
        new ServiceAdapter(new RequestOptions("com.example", "app.support"), 21)
                .sendRequest(new AccountClient(new AccountService(service)), source);
        assertEquals(1, service.lastCode);
        assertEquals("com.example", service.requestOptions.accountType);
        assertEquals("app.support", service.requestOptions.packageName);
        // The task is complete with a null result as soon as the request is sent, without waiting
        // for any reply.
        assertTrue(source.task.complete);
        assertNull(source.task.result);
    }

    @Test
    public void authRequestIsAnsweredThroughTheCallback() {
        new ServiceAdapter(new AuthApi(), new AuthRequest("ada@example.com", "email"))
                .sendRequest(new AuthClient(new AuthService(service)), source);
        assertEquals(2, service.lastCode);
        assertEquals("ada@example.com", service.authRequest.accountName);
        assertEquals("email", service.authRequest.scope);
        assertTrue(source.task.complete);
        // The binder's refusal, delivered through the callback, becomes the task's result.
        assertEquals(SignInServiceStandIn.REFUSAL, source.task.result);
    }
}
