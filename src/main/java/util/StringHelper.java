/*
 * Static helpers that build strings through StringBuilder or concatenation, log through AdsLogger
 * or Log, and move binder interfaces into and out of Parcels. The methods share no state; each
 * works only on its arguments.
 */
package util;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

import logging.AdsLogger;

import binder.BinderInterface;

import remote.ExecutorTask;
import remote.ParcelWriter;
import remote.RemoteTransaction;

public class StringHelper {
    /**
     * Returns the length of the object's String.valueOf form plus extra. A null object becomes
     * "null" (length 4), so offsetLength(null, 2) is 6.
     */
    public static int offsetLength(Object obj, int extra) {
        return String.valueOf(obj).length() + extra;
    }

    /**
     * Logs the message and cause, then returns a new RemoteException without throwing it, so the
     * caller decides whether to throw.
     */
    public static RemoteException logRemoteException(String message, Throwable throwable) {
        AdsLogger.logError(message, throwable);
        return new RemoteException();
    }

    /**
     * capacity only sizes the builder's initial buffer and longer results still grow, so ("id=",
     * 42) gives "id=42" whatever the capacity.
     */
    public static String buildStringWithInt(int capacity, String s, int n) {
        return new StringBuilder(capacity).append(s).append(n).toString();
    }

    public static String buildStringWithTwoInts(int capacity, String s, int n, String s1, int n1) {
        return new StringBuilder(capacity).append(s).append(n).append(s1).append(n1).toString();
    }

    public static String concatObject(String s, Object obj) {
        return s + obj;
    }

    /**
     * Appends the parser's current position description and then s2 onto the caller's builder,
     * which is changed in place.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String s2) {
        return builder.append(parser.getPositionDescription()).append(s2).toString();
    }

    public static StringBuilder newBuilderWithParts(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a)
                .append(b).append(c).append(d);
    }

    public static StringBuilder newBuilder(String line) {
        return new StringBuilder().append(line);
    }

    public static StringBuilder newBuilderWithText(String line, String another) {
        return new StringBuilder()
                .append(line)
                .append(another);
    }

    /**
     * The parcel is recycled after the binder is read, so the caller must not use it again.
     */
    public static BinderInterface readBinderInterface(Parcel parcel) {
        BinderInterface binderInterface = BinderInterface.BinderAdapter.asInterface(parcel.readStrongBinder());
        parcel.recycle();

        return binderInterface;
    }

    public static ExecutorTask createExecutorTask(
            Object run,
            Executor executor,
            String name
    ) {
        // The new task is registered with AdsLogger under name before it is returned.
        ExecutorTask task = new ExecutorTask<>(run, executor);
        AdsLogger.register(task, name);
        return task;
    }

    public static void logVerbose(String message, Object object, String tag) {
        Log.v(tag, concatObject(message, object));
    }

    /**
     * Obtains a parcel from the transaction, writes the interface into it and sends it with the
     * given code.
     */
    public static void transactInterface(RemoteTransaction transaction, IInterface iface, int code) {
        Parcel parcel = transaction.obtainParcel();
        ParcelWriter.write(parcel, iface);
        transaction.transact(code, parcel);
    }

    public static String concatThree(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }
}
