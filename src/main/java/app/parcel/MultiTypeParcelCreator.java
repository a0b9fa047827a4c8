package app.parcel;

import safeparcel.ParcelReader;
import safeparcel.AtomInfo;

import sharedmemory.SharedMemoryParcels;

import parsers.ProtoParseFunction;

import android.accounts.Account;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.media.session.p_2;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.A_2;
import androidx.health.platform.client.proto.L0_2;
import androidx.health.platform.client.proto.T0_2;
import androidx.health.platform.client.proto.Z0_2;
import androidx.health.platform.client.proto.b1_2;
import androidx.health.platform.client.proto.d1;
import androidx.health.platform.client.proto.f1_2;
import androidx.health.platform.client.proto.h1;
import androidx.health.platform.client.proto.j0;
import androidx.health.platform.client.proto.j1_2;
import androidx.health.platform.client.proto.k1_2;
import androidx.health.platform.client.proto.l1_2;
import androidx.health.platform.client.proto.n1_2;
import androidx.health.platform.client.proto.o1;
import androidx.health.platform.client.proto.q1_2;
import androidx.health.platform.client.proto.s1_2;
import androidx.health.platform.client.proto.u1_2;
import androidx.health.platform.client.request.AggregateDataRequest;
import androidx.health.platform.client.request.DeleteDataRangeRequest;
import androidx.health.platform.client.request.DeleteDataRequest;
import androidx.health.platform.client.request.GetChangesRequest;
import androidx.health.platform.client.request.GetChangesTokenRequest;
import androidx.health.platform.client.request.ReadDataRangeRequest;
import androidx.health.platform.client.request.ReadDataRequest;
import androidx.health.platform.client.request.ReadExerciseRouteRequest;
import androidx.health.platform.client.request.RegisterForDataNotificationsRequest;
import androidx.health.platform.client.request.RequestContext;
import androidx.health.platform.client.request.UnregisterFromDataNotificationsRequest;
import androidx.health.platform.client.request.UpsertDataRequest;
import androidx.health.platform.client.request.UpsertExerciseRouteRequest;
import androidx.health.platform.client.response.AggregateDataResponse;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.zzai;
import com.google.android.gms.common.internal.zzj;

import java.util.ArrayList;

public final class MultiTypeParcelCreator implements Parcelable.Creator {

    public final int type;

    public MultiTypeParcelCreator(int parcelCreatorType) {
        this.type = parcelCreatorType;
    }

    public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        int headerStart = AtomInfo.beginObjectHeader(parcel, 20293);
        int version = getServiceRequest.a;
        AtomInfo.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        int serviceId = getServiceRequest.b;
        AtomInfo.writeHeader(parcel, 2, 4);
        parcel.writeInt(serviceId);
        int clientLibraryVersion = getServiceRequest.c;
        AtomInfo.writeHeader(parcel, 3, 4);
        parcel.writeInt(clientLibraryVersion);
        AtomInfo.writeString(parcel, 4, getServiceRequest.d);
        AtomInfo.writeIBinder(parcel, 5, getServiceRequest.e);
        AtomInfo.writeTypedArray(parcel, 6, getServiceRequest.f, flags);
        AtomInfo.writeBundle(parcel, 7, getServiceRequest.g);
        AtomInfo.writeParcelable(parcel, 8, getServiceRequest.u, flags);
        AtomInfo.writeTypedArray(parcel, 10, getServiceRequest.v, flags);
        AtomInfo.writeTypedArray(parcel, 11, getServiceRequest.w, flags);
        int connectionInfoSupported = getServiceRequest.x ? 1 : 0;
        AtomInfo.writeHeader(parcel, 12, 4);
        parcel.writeInt(connectionInfoSupported);
        int requestId = getServiceRequest.y;
        AtomInfo.writeHeader(parcel, 13, 4);
        parcel.writeInt(requestId);
        int telemetryRequested = getServiceRequest.z ? 1 : 0;
        AtomInfo.writeHeader(parcel, 14, 4);
        parcel.writeInt(telemetryRequested);
        AtomInfo.writeString(parcel, 15, getServiceRequest.A);
        AtomInfo.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                {
                    int end = ParcelReader.readHeader(parcel);
                    Bundle bundle = null;
                    int versionCode = 0;
                    int extensionType = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    ParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                bundle = ParcelReader.createBundle(parcel, header);
                                continue;
                            }
                            extensionType = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        versionCode = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.finishHeader(parcel, end);
                    return new GoogleSignInOptionsExtensionParcelable(versionCode, extensionType, bundle);
                }
            case 1:
                {
                    int end = ParcelReader.readHeader(parcel);
                    int versionCode = 0;
                    ParcelFileDescriptor descriptor = null;
                    int bitmapType = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    ParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                bitmapType = ParcelReader.readInt(parcel, header);
                                continue;
                            }
                            descriptor = ParcelReader.createParcelable(parcel, header,
                                    ParcelFileDescriptor.CREATOR);
                            continue;
                        }
                        versionCode = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.finishHeader(parcel, end);
                    return new BitmapTeleporter(versionCode, descriptor, bitmapType);
                }
            case 2:
                {
                    int end = ParcelReader.readHeader(parcel);
                    String[] columns = null;
                    CursorWindow[] windows = null;
                    Bundle metadata = null;
                    int versionCode = 0;
                    int statusCode = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        if (fieldId != '\u03e8') {
                                            ParcelReader.skipUnknownField(parcel, header);
                                            continue;
                                        }
                                        versionCode = ParcelReader.readInt(parcel, header);
                                        continue;
                                    }
                                    metadata = ParcelReader.createBundle(parcel, header);
                                    continue;
                                }
                                statusCode = ParcelReader.readInt(parcel, header);
                                continue;
                            }
                            windows = ParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
                            continue;
                        }
                        columns = ParcelReader.createStringArray(parcel, header);
                    }
                    ParcelReader.finishHeader(parcel, end);
                    DataHolder holder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
                    holder.t();
                    return holder;
                }
            case 3:
                {
                    int end = ParcelReader.readHeader(parcel);
                    String packageName = null;
                    int uid = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                ParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            packageName = ParcelReader.createString(parcel, header);
                            continue;
                        }
                        uid = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.finishHeader(parcel, end);
                    return new ClientIdentity(uid, packageName);
                }
            case 4:
                {
                    int end = ParcelReader.readHeader(parcel);
                    ArrayList invocations = null;
                    int code = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                ParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            invocations = ParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                            continue;
                        }
                        code = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.finishHeader(parcel, end);
                    return new TelemetryData(code, invocations);
                }
            case 5:
                {
                    int end = ParcelReader.readHeader(parcel);
                    int latency = -1;
                    int methodKey = 0;
                    int resultStatus = 0;
                    int connectionResultStatus = 0;
                    int serviceId = 0;
                    String moduleId = null;
                    String entryPoint = null;
                    long startTime = 0L;
                    long endTime = 0L;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                methodKey = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0002':
                                resultStatus = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0003':
                                connectionResultStatus = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0004':
                                startTime = ParcelReader.readLong(parcel, header);
                                continue;
                            case '\u0005':
                                endTime = ParcelReader.readLong(parcel, header);
                                continue;
                            case '\u0006':
                                moduleId = ParcelReader.createString(parcel, header);
                                continue;
                            case '\u0007':
                                entryPoint = ParcelReader.createString(parcel, header);
                                continue;
                            case '\b':
                                serviceId = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\t':
                                latency = ParcelReader.readInt(parcel, header);
                                continue;
                            default:
                                ParcelReader.skipUnknownField(parcel, header);
                                continue;
                        }
                    }
                    ParcelReader.finishHeader(parcel, end);
                    return new MethodInvocation(methodKey, resultStatus, connectionResultStatus, startTime, endTime,
                            moduleId, entryPoint, serviceId, latency);
                }
            case 6:
                {
                    int end = ParcelReader.readHeader(parcel);
                    Account account = null;
                    int versionCode = 0;
                    int sessionId = 0;
                    GoogleSignInAccount signInAccount = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        ParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    signInAccount = ParcelReader.createParcelable(parcel, header,
                                            GoogleSignInAccount.CREATOR);
                                    continue;
                                }
                                sessionId = ParcelReader.readInt(parcel, header);
                                continue;
                            }
                            account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            continue;
                        }
                        versionCode = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.finishHeader(parcel, end);
                    return new zat(versionCode, account, sessionId, signInAccount);
                }
            case 7:
                {
                    int end = ParcelReader.readHeader(parcel);
                    int versionCode = 0;
                    boolean saveDefaultAccount = false;
                    boolean crossClientAuth = false;
                    IBinder binder = null;
                    ConnectionResult result = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        if (fieldId != '\u0005') {
                                            ParcelReader.skipUnknownField(parcel, header);
                                            continue;
                                        }
                                        crossClientAuth = ParcelReader.readBoolean(parcel, header);
                                        continue;
                                    }
                                    saveDefaultAccount = ParcelReader.readBoolean(parcel, header);
                                    continue;
                                }
                                result = ParcelReader.createParcelable(parcel, header,
                                        ConnectionResult.CREATOR);
                                continue;
                            }
                            binder = ParcelReader.readIBinder(parcel, header);
                            continue;
                        }
                        versionCode = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.finishHeader(parcel, end);
                    return new zav(versionCode, binder, result, saveDefaultAccount, crossClientAuth);
                }
            case 8:
                {
                    int end = ParcelReader.readHeader(parcel);
                    Scope[] scopes = null;
                    int versionCode = 0;
                    int accountType = 0;
                    int sessionId = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        ParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    scopes = ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                                    continue;
                                }
                                sessionId = ParcelReader.readInt(parcel, header);
                                continue;
                            }
                            accountType = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        versionCode = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.finishHeader(parcel, end);
                    return new zax(versionCode, accountType, sessionId, scopes);
                }
            case 9:
                {
                    int end = ParcelReader.readHeader(parcel);
                    int version = 0;
                    boolean invocationTelemetryEnabled = false;
                    boolean timingTelemetryEnabled = false;
                    int batchPeriod = 0;
                    int maxInvocationsInBatch = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        if (fieldId != '\u0005') {
                                            ParcelReader.skipUnknownField(parcel, header);
                                            continue;
                                        }
                                        maxInvocationsInBatch = ParcelReader.readInt(parcel, header);
                                        continue;
                                    }
                                    batchPeriod = ParcelReader.readInt(parcel, header);
                                    continue;
                                }
                                timingTelemetryEnabled = ParcelReader.readBoolean(parcel, header);
                                continue;
                            }
                            invocationTelemetryEnabled = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        version = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.finishHeader(parcel, end);
                    return new RootTelemetryConfiguration(version, invocationTelemetryEnabled, timingTelemetryEnabled,
                            batchPeriod, maxInvocationsInBatch);
                }
            case 10:
                {
                    int end = ParcelReader.readHeader(parcel);
                    int version = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if ((char) header != '\u0001') {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        version = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.finishHeader(parcel, end);
                    return new zzai(version);
                }
            case 11:
                return new BinderWrapper(parcel);
            case 12:
                {
                    int end = ParcelReader.readHeader(parcel);
                    Bundle bundle = null;
                    ConnectionTelemetryConfiguration configuration = null;
                    int count = 0;
                    Feature[] features = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        ParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    configuration = (ConnectionTelemetryConfiguration) ParcelReader.createParcelable(parcel,
                                            header, ConnectionTelemetryConfiguration.CREATOR);
                                    continue;
                                }
                                count = ParcelReader.readInt(parcel, header);
                                continue;
                            }
                            features = ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            continue;
                        }
                        bundle = ParcelReader.createBundle(parcel, header);
                    }
                    ParcelReader.finishHeader(parcel, end);
                    zzj connectionInfo = new zzj();
                    connectionInfo.a = bundle;
                    connectionInfo.b = features;
                    connectionInfo.c = count;
                    connectionInfo.d = configuration;
                    return connectionInfo;
                }
            case 13:
                {
                    int end = ParcelReader.readHeader(parcel);
                    RootTelemetryConfiguration rootConfiguration = null;
                    int[] allowlist = null;
                    int[] disallowlist = null;
                    boolean invocationTelemetryEnabled = false;
                    boolean timingTelemetryEnabled = false;
                    int maxLogged = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                rootConfiguration = (RootTelemetryConfiguration) ParcelReader.createParcelable(parcel,
                                        header, RootTelemetryConfiguration.CREATOR);
                                continue;
                            case '\u0002':
                                invocationTelemetryEnabled = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u0003':
                                timingTelemetryEnabled = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u0004':
                                allowlist = ParcelReader.createIntArray(parcel, header);
                                continue;
                            case '\u0005':
                                maxLogged = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0006':
                                disallowlist = ParcelReader.createIntArray(parcel, header);
                                continue;
                            default:
                                ParcelReader.skipUnknownField(parcel, header);
                                continue;
                        }
                    }
                    ParcelReader.finishHeader(parcel, end);
                    return new ConnectionTelemetryConfiguration(rootConfiguration, invocationTelemetryEnabled,
                            timingTelemetryEnabled, allowlist, maxLogged, disallowlist);
                }
            case 14:
                {
                    int end = ParcelReader.readHeader(parcel);
                    Bundle extras = new Bundle();
                    Scope[] scopes = GetServiceRequest.B;
                    Feature[] defaultFeatures = GetServiceRequest.C;
                    String callingPackage = null;
                    IBinder binder = null;
                    Account account = null;
                    String attributionTag = null;
                    int version = 0;
                    int serviceId = 0;
                    int clientLibraryVersion = 0;
                    boolean connectionInfoSupported = false;
                    int requestId = 0;
                    boolean telemetryRequested = false;
                    Feature[] apiFeatures = defaultFeatures;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                version = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0002':
                                serviceId = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0003':
                                clientLibraryVersion = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0004':
                                callingPackage = ParcelReader.createString(parcel, header);
                                continue;
                            case '\u0005':
                                binder = ParcelReader.readIBinder(parcel, header);
                                continue;
                            case '\u0006':
                                scopes = ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                                continue;
                            case '\u0007':
                                extras = ParcelReader.createBundle(parcel, header);
                                continue;
                            case '\b':
                                account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                                continue;
                            case '\n':
                                defaultFeatures = ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                                continue;
                            case '\u000b':
                                apiFeatures = ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                                continue;
                            case '\f':
                                connectionInfoSupported = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\r':
                                requestId = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u000e':
                                telemetryRequested = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u000f':
                                attributionTag = ParcelReader.createString(parcel, header);
                                continue;
                            default:
                                ParcelReader.skipUnknownField(parcel, header);
                                continue;
                        }
                    }
                    ParcelReader.finishHeader(parcel, end);
                    return new GetServiceRequest(version, serviceId, clientLibraryVersion, callingPackage, binder, scopes,
                            extras, account, defaultFeatures, apiFeatures, connectionInfoSupported, requestId,
                            telemetryRequested, attributionTag);
                }
            // Storage 0 carries the proto bytes inline; storage 1 goes through the shared-memory reader.
            case 15:
                {
                    int storage = parcel.readInt();
                    ProtoParcelable parcelable;
                    if (storage != 0) {
                        if (storage != 1) {
                            String message = p_2.i(storage, "Unknown storage: ");
                            throw new IllegalArgumentException(message);
                        }
                        parcelable = (ProtoParcelable) SharedMemoryParcels.parse(parcel, new ProtoParseFunction(1, 0));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes == null) {
                            parcelable = null;
                        } else {
                            L0_2 permissionProto = L0_2.t(bytes);
                            parcelable = new Permission(permissionProto);
                        }
                    }
                    return parcelable;
                }
            case 16:
                {
                    int storage = parcel.readInt();
                    ProtoParcelable parcelable;
                    if (storage != 0) {
                        if (storage != 1) {
                            String message = p_2.i(storage, "Unknown storage: ");
                            throw new IllegalArgumentException(message);
                        }
                        parcelable = (ProtoParcelable) SharedMemoryParcels.parse(parcel, new ProtoParseFunction(1, 1));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes == null) {
                            parcelable = null;
                        } else {
                            T0_2 requestProto = T0_2.v(bytes);
                            parcelable = new AggregateDataRequest(requestProto);
                        }
                    }
                    return parcelable;
                }
            case 17:
                {
                    int storage = parcel.readInt();
                    ProtoParcelable parcelable;
                    if (storage != 0) {
                        if (storage != 1) {
                            String message = p_2.i(storage, "Unknown storage: ");
                            throw new IllegalArgumentException(message);
                        }
                        parcelable = (ProtoParcelable) SharedMemoryParcels.parse(parcel, new ProtoParseFunction(1, 2));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes == null) {
                            parcelable = null;
                        } else {
                            Z0_2 requestProto = Z0_2.t(bytes);
                            parcelable = new DeleteDataRangeRequest(requestProto);
                        }
                    }
                    return parcelable;
                }
            case 18:
                {
                    int storage = parcel.readInt();
                    ProtoParcelable parcelable;
                    if (storage != 0) {
                        if (storage != 1) {
                            String message = p_2.i(storage, "Unknown storage: ");
                            throw new IllegalArgumentException(message);
                        }
                        parcelable = (ProtoParcelable) SharedMemoryParcels.parse(parcel, new ProtoParseFunction(1, 3));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes == null) {
                            parcelable = null;
                        } else {
                            b1_2 requestProto = b1_2.v(bytes);
                            j0 uids = requestProto.t();
                            j0 clientIds = requestProto.s();
                            parcelable = new DeleteDataRequest(uids, clientIds);
                        }
                    }
                    return parcelable;
                }
            case 19:
                {
                    int storage = parcel.readInt();
                    ProtoParcelable parcelable;
                    if (storage != 0) {
                        if (storage != 1) {
                            String message = p_2.i(storage, "Unknown storage: ");
                            throw new IllegalArgumentException(message);
                        }
                        parcelable = (ProtoParcelable) SharedMemoryParcels.parse(parcel, new ProtoParseFunction(1, 4));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes == null) {
                            parcelable = null;
                        } else {
                            d1 requestProto = d1.s(bytes);
                            parcelable = new GetChangesRequest(requestProto);
                        }
                    }
                    return parcelable;
                }
            case 20:
                {
                    int storage = parcel.readInt();
                    ProtoParcelable parcelable;
                    if (storage != 0) {
                        if (storage != 1) {
                            String message = p_2.i(storage, "Unknown storage: ");
                            throw new IllegalArgumentException(message);
                        }
                        parcelable = (ProtoParcelable) SharedMemoryParcels.parse(parcel, new ProtoParseFunction(1, 5));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes == null) {
                            parcelable = null;
                        } else {
                            f1_2 requestProto = f1_2.t(bytes);
                            parcelable = new GetChangesTokenRequest(requestProto);
                        }
                    }
                    return parcelable;
                }
            case 21:
                {
                    int storage = parcel.readInt();
                    ProtoParcelable parcelable;
                    if (storage != 0) {
                        if (storage != 1) {
                            String message = p_2.i(storage, "Unknown storage: ");
                            throw new IllegalArgumentException(message);
                        }
                        parcelable = (ProtoParcelable) SharedMemoryParcels.parse(parcel, new ProtoParseFunction(1, 6));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes == null) {
                            parcelable = null;
                        } else {
                            h1 requestProto = h1.x(bytes);
                            parcelable = new ReadDataRangeRequest(requestProto);
                        }
                    }
                    return parcelable;
                }
            case 22:
                {
                    int storage = parcel.readInt();
                    ProtoParcelable parcelable;
                    if (storage != 0) {
                        if (storage != 1) {
                            String message = p_2.i(storage, "Unknown storage: ");
                            throw new IllegalArgumentException(message);
                        }
                        parcelable = (ProtoParcelable) SharedMemoryParcels.parse(parcel, new ProtoParseFunction(1, 7));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes == null) {
                            parcelable = null;
                        } else {
                            j1_2 requestProto = j1_2.s(bytes);
                            parcelable = new ReadDataRequest(requestProto);
                        }
                    }
                    return parcelable;
                }
            case 23:
                {
                    int storage = parcel.readInt();
                    ProtoParcelable parcelable;
                    if (storage != 0) {
                        if (storage != 1) {
                            String message = p_2.i(storage, "Unknown storage: ");
                            throw new IllegalArgumentException(message);
                        }
                        parcelable = (ProtoParcelable) SharedMemoryParcels.parse(parcel, new ProtoParseFunction(1, 8));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes == null) {
                            parcelable = null;
                        } else {
                            k1_2 requestProto = k1_2.q(bytes);
                            parcelable = new ReadExerciseRouteRequest(requestProto);
                        }
                    }
                    return parcelable;
                }
            case 24:
                {
                    int storage = parcel.readInt();
                    ProtoParcelable parcelable;
                    if (storage != 0) {
                        if (storage != 1) {
                            String message = p_2.i(storage, "Unknown storage: ");
                            throw new IllegalArgumentException(message);
                        }
                        parcelable = (ProtoParcelable) SharedMemoryParcels.parse(parcel, new ProtoParseFunction(1, 9));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes == null) {
                            parcelable = null;
                        } else {
                            l1_2 requestProto = l1_2.q(bytes);
                            parcelable = new RegisterForDataNotificationsRequest(requestProto);
                        }
                    }
                    return parcelable;
                }
            case 25:
                {
                    int storage = parcel.readInt();
                    ProtoParcelable parcelable;
                    if (storage != 0) {
                        if (storage != 1) {
                            String message = p_2.i(storage, "Unknown storage: ");
                            throw new IllegalArgumentException(message);
                        }
                        parcelable = (ProtoParcelable) SharedMemoryParcels.parse(parcel, new ProtoParseFunction(1, 10));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes == null) {
                            parcelable = null;
                        } else {
                            n1_2 contextProto = n1_2.z(bytes);
                            String callingPackage = contextProto.u();
                            int requestInt = contextProto.x();
                            String requestString = contextProto.w();
                            boolean requestFlag = contextProto.v();
                            parcelable = new RequestContext(requestInt, callingPackage, requestString, requestFlag);
                        }
                    }
                    return parcelable;
                }
            case 26:
                {
                    int storage = parcel.readInt();
                    ProtoParcelable parcelable;
                    if (storage != 0) {
                        if (storage != 1) {
                            String message = p_2.i(storage, "Unknown storage: ");
                            throw new IllegalArgumentException(message);
                        }
                        parcelable = (ProtoParcelable) SharedMemoryParcels.parse(parcel, new ProtoParseFunction(1, 11));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes == null) {
                            parcelable = null;
                        } else {
                            o1 requestProto = o1.q(bytes);
                            parcelable = new UnregisterFromDataNotificationsRequest(requestProto);
                        }
                    }
                    return parcelable;
                }
            case 27:
                {
                    int storage = parcel.readInt();
                    ProtoParcelable parcelable;
                    if (storage != 0) {
                        if (storage != 1) {
                            String message = p_2.i(storage, "Unknown storage: ");
                            throw new IllegalArgumentException(message);
                        }
                        parcelable = (ProtoParcelable) SharedMemoryParcels.parse(parcel, new ProtoParseFunction(1, 12));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes == null) {
                            parcelable = null;
                        } else {
                            q1_2 requestProto = q1_2.t(bytes);
                            j0 dataPoints = requestProto.r();
                            parcelable = new UpsertDataRequest(dataPoints);
                        }
                    }
                    return parcelable;
                }
            case 28:
                {
                    int storage = parcel.readInt();
                    ProtoParcelable parcelable;
                    if (storage != 0) {
                        if (storage != 1) {
                            String message = p_2.i(storage, "Unknown storage: ");
                            throw new IllegalArgumentException(message);
                        }
                        parcelable = (ProtoParcelable) SharedMemoryParcels.parse(parcel, new ProtoParseFunction(1, 13));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes == null) {
                            parcelable = null;
                        } else {
                            s1_2 requestProto = s1_2.v(bytes);
                            String sessionUid = requestProto.t();
                            A_2 exerciseRoute = requestProto.s();
                            parcelable = new UpsertExerciseRouteRequest(exerciseRoute, sessionUid);
                        }
                    }
                    return parcelable;
                }
            default:
                {
                    int storage = parcel.readInt();
                    ProtoParcelable parcelable;
                    if (storage != 0) {
                        if (storage != 1) {
                            String message = p_2.i(storage, "Unknown storage: ");
                            throw new IllegalArgumentException(message);
                        }
                        parcelable = (ProtoParcelable) SharedMemoryParcels.parse(parcel, new ProtoParseFunction(1, 14));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes == null) {
                            parcelable = null;
                        } else {
                            u1_2 responseProto = u1_2.r(bytes);
                            parcelable = new AggregateDataResponse(responseProto);
                        }
                    }
                    return parcelable;
                }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new GoogleSignInOptionsExtensionParcelable[size];
            case 1:
                return new BitmapTeleporter[size];
            case 2:
                return new DataHolder[size];
            case 3:
                return new ClientIdentity[size];
            case 4:
                return new TelemetryData[size];
            case 5:
                return new MethodInvocation[size];
            case 6:
                return new zat[size];
            case 7:
                return new zav[size];
            case 8:
                return new zax[size];
            case 9:
                return new RootTelemetryConfiguration[size];
            case 10:
                return new zzai[size];
            case 11:
                return new BinderWrapper[size];
            case 12:
                return new zzj[size];
            case 13:
                return new ConnectionTelemetryConfiguration[size];
            case 14:
                return new GetServiceRequest[size];
            case 15:
                return new Permission[size];
            case 16:
                return new AggregateDataRequest[size];
            case 17:
                return new DeleteDataRangeRequest[size];
            case 18:
                return new DeleteDataRequest[size];
            case 19:
                return new GetChangesRequest[size];
            case 20:
                return new GetChangesTokenRequest[size];
            case 21:
                return new ReadDataRangeRequest[size];
            case 22:
                return new ReadDataRequest[size];
            case 23:
                return new ReadExerciseRouteRequest[size];
            case 24:
                return new RegisterForDataNotificationsRequest[size];
            case 25:
                return new RequestContext[size];
            case 26:
                return new UnregisterFromDataNotificationsRequest[size];
            case 27:
                return new UpsertDataRequest[size];
            case 28:
                return new UpsertExerciseRouteRequest[size];
            default:
                return new AggregateDataResponse[size];
        }
    }
}
