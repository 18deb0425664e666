/*
 * Static helpers that show a toast for a string, int, double or boolean, converting non-strings
 * with String.valueOf. The overloads without a duration char show a short toast, and those with
 * one pass it through getLength. A toast must be shown from a thread with a Looper, normally the
 * main thread.
 */
package code.with.zuks.sda.church.locator;

import android.content.Context;
import android.widget.Toast;

public class ToastHandler {
    public static void showToast(String str, Context ctx) {
        Toast.makeText(ctx, str, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int i, Context ctx) {
        Toast.makeText(ctx, String.valueOf(i), Toast.LENGTH_SHORT).show();
    }

    public static void showToast(double d, Context ctx) {
        Toast.makeText(ctx, String.valueOf(d), Toast.LENGTH_SHORT).show();
    }

    public static void showToast(boolean b, Context ctx) {
        Toast.makeText(ctx, String.valueOf(b), Toast.LENGTH_SHORT).show();
    }

    /**
     * The check is case-sensitive: 'l' gives LENGTH_LONG, while 'L' or 's' gives LENGTH_SHORT.
     */
    public static void showToast(String str, Context ctx, char duration) {
        Toast.makeText(ctx, str, getLength(duration)).show();
    }

    public static void showToast(int i, Context ctx, char duration) {
        Toast.makeText(ctx, String.valueOf(i), getLength(duration)).show();
    }

    public static void showToast(double d, Context ctx, char duration) {
        Toast.makeText(ctx, String.valueOf(d), getLength(duration)).show();
    }

    public static void showToast(boolean b, Context ctx, char duration) {
        Toast.makeText(ctx, String.valueOf(b), getLength(duration)).show();
    }

    // 'l' selects a long toast, anything else a short one
    private static int getLength(char length) {
        if (length == 'l') {
            return Toast.LENGTH_LONG;
        }
        return Toast.LENGTH_SHORT;
    }
}
