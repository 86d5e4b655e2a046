package us.zoom.proguard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of a platform (PT) process, written as the AIDL compiler would write it:
 * a business-line process calls it through {@link Stub#asInterface} on the binder of the PT service.
 */
public interface IZmPTServiceCallback extends IInterface {

    /**
     * Argument order here matches the write order in Proxy and the read order in onTransact; all
     * three change together.
     */
    void sendNativeMessageToPT(int from, int threadMode, byte[] message) throws RemoteException;

    boolean doActionInPT(int from, int threadMode, String requestId, int action, byte[] param) throws RemoteException;

    boolean queryBooleanResultInPT(int from, int threadMode, String requestId, int query, boolean fallback, byte[] param) throws RemoteException;

    long queryLongResultInPT(int from, int threadMode, String requestId, int query, long fallback, byte[] param) throws RemoteException;

    String queryStringResultInPT(int from, int threadMode, String requestId, int query, String fallback, byte[] param) throws RemoteException;

    byte[] queryResultInPT(int from, int threadMode, String requestId, int query, byte[] fallback, byte[] param) throws RemoteException;

    void responseToPT(int from, int threadMode, String requestId, byte[] response) throws RemoteException;

    abstract class Stub extends Binder implements IZmPTServiceCallback {
        /**
         * Written as the interface token by Proxy and checked by enforceInterface; both processes
         * must use the same string.
         */
        static final String DESCRIPTOR = "us.zoom.proguard.IZmPTServiceCallback";
        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION, and onTransact's range check
         * assumes sendNativeMessage is lowest and response highest. Renumbering breaks calls
         * between processes.
         */
        static final int TRANSACTION_sendNativeMessage = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_doAction = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_queryBoolean = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_queryLong = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_queryString = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_query = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_response = IBinder.FIRST_CALL_TRANSACTION + 6;

        public Stub() {
            // Lets queryLocalInterface return this stub inside the same process, so asInterface
            // skips the proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static IZmPTServiceCallback asInterface(IBinder binder) {
            // A null binder, such as a service not yet bound, gives null instead of a proxy.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // Same process: calls go straight to the stub with no parceling.
            if (local instanceof IZmPTServiceCallback) {
                return (IZmPTServiceCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own binder; Proxy returns the remote one instead.
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answered before enforceInterface, because this query carries no interface token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside this interface's range are left to Binder's default handling.
            if (code < TRANSACTION_sendNativeMessage || code > TRANSACTION_response) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException when the caller's token is not DESCRIPTOR, before any
            // argument is read.
            data.enforceInterface(DESCRIPTOR);
            // Every call starts with from and threadMode, as Proxy.header writes them.
            int from = data.readInt();
            int threadMode = data.readInt();
            // This call has no requestId, so it must be handled before the readString below.
            if (code == TRANSACTION_sendNativeMessage) {
                sendNativeMessageToPT(from, threadMode, data.createByteArray());
                // The exception header comes before any result, because Proxy's readException
                // reads it first.
                reply.writeNoException();
                return true;
            }
            // Every remaining code carries a requestId next.
            String requestId = data.readString();
            // A response carries no action or query id, only its payload.
            if (code == TRANSACTION_response) {
                responseToPT(from, threadMode, requestId, data.createByteArray());
                reply.writeNoException();
                return true;
            }
            // The action or query id for the four typed queries, doActionInPT and
            // TRANSACTION_query.
            int what = data.readInt();
            switch (code) {
                case TRANSACTION_doAction: {
                    boolean result = doActionInPT(from, threadMode, requestId, what, data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_queryBoolean: {
                    // Booleans travel as an int, 0 or 1, matching the proxy's writeInt.
                    boolean fallback = data.readInt() != 0;
                    boolean result = queryBooleanResultInPT(from, threadMode, requestId, what, fallback, data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_queryLong: {
                    long fallback = data.readLong();
                    long result = queryLongResultInPT(from, threadMode, requestId, what, fallback, data.createByteArray());
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_queryString: {
                    String fallback = data.readString();
                    String result = queryStringResultInPT(from, threadMode, requestId, what, fallback, data.createByteArray());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                // Only TRANSACTION_query reaches here: the range check and the earlier branches
                // handle every other code.
                default: {
                    // The fallback array comes before param, in the order the proxy writes them.
                    byte[] fallback = data.createByteArray();
                    byte[] result = queryResultInPT(from, threadMode, requestId, what, fallback, data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }
            }
        }

        private static class Proxy implements IZmPTServiceCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Synchronous call (flags 0). readException rethrows the remote side's exception here.
             * On success the caller owns the reply and must recycle it.
             */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    // data is recycled on every path; callers must not touch it after call().
                    data.recycle();
                }
            }

            /**
             * Mirrors the read order in onTransact: token, from, threadMode, then requestId only
             * when the call has one.
             */
            private Parcel header(int from, int threadMode, String requestId, boolean withRequestId) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(from);
                data.writeInt(threadMode);
                if (withRequestId) {
                    data.writeString(requestId);
                }
                return data;
            }

            @Override
            public void sendNativeMessageToPT(int from, int threadMode, byte[] message) throws RemoteException {
                // The null requestId is never written because withRequestId is false.
                Parcel data = header(from, threadMode, null, false);
                data.writeByteArray(message);
                call(TRANSACTION_sendNativeMessage, data).recycle();
            }

            @Override
            public boolean doActionInPT(int from, int threadMode, String requestId, int action, byte[] param) throws RemoteException {
                Parcel data = header(from, threadMode, requestId, true);
                data.writeInt(action);
                data.writeByteArray(param);
                Parcel reply = call(TRANSACTION_doAction, data);
                // The result is read before the reply is recycled.
                boolean result = reply.readInt() != 0;
                reply.recycle();
                return result;
            }

            @Override
            public boolean queryBooleanResultInPT(int from, int threadMode, String requestId, int query, boolean fallback, byte[] param) throws RemoteException {
                Parcel data = header(from, threadMode, requestId, true);
                data.writeInt(query);
                data.writeInt(fallback ? 1 : 0);
                data.writeByteArray(param);
                Parcel reply = call(TRANSACTION_queryBoolean, data);
                boolean result = reply.readInt() != 0;
                reply.recycle();
                return result;
            }

            @Override
            public long queryLongResultInPT(int from, int threadMode, String requestId, int query, long fallback, byte[] param) throws RemoteException {
                Parcel data = header(from, threadMode, requestId, true);
                data.writeInt(query);
                data.writeLong(fallback);
                data.writeByteArray(param);
                Parcel reply = call(TRANSACTION_queryLong, data);
                long result = reply.readLong();
                reply.recycle();
                return result;
            }

            @Override
            public String queryStringResultInPT(int from, int threadMode, String requestId, int query, String fallback, byte[] param) throws RemoteException {
                Parcel data = header(from, threadMode, requestId, true);
                data.writeInt(query);
                data.writeString(fallback);
                data.writeByteArray(param);
                Parcel reply = call(TRANSACTION_queryString, data);
                String result = reply.readString();
                reply.recycle();
                return result;
            }

            @Override
            public byte[] queryResultInPT(int from, int threadMode, String requestId, int query, byte[] fallback, byte[] param) throws RemoteException {
                Parcel data = header(from, threadMode, requestId, true);
                data.writeInt(query);
                data.writeByteArray(fallback);
                data.writeByteArray(param);
                Parcel reply = call(TRANSACTION_query, data);
                // A null array written by the remote side comes back as null.
                byte[] result = reply.createByteArray();
                reply.recycle();
                return result;
            }

            @Override
            public void responseToPT(int from, int threadMode, String requestId, byte[] response) throws RemoteException {
                Parcel data = header(from, threadMode, requestId, true);
                data.writeByteArray(response);
                call(TRANSACTION_response, data).recycle();
            }
        }
    }
}
