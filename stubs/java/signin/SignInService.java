// Stand-in for the sign-in service: it signs in the device's one local player, whose user id is the app's uid.
package signin;

import android.content.Context;

public class SignInService {
	public static long signIn(Context context) {
		return context.getApplicationInfo().uid;
	}
}
