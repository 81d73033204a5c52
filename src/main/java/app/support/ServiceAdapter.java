/*
 * Adapts one delegate object to many unrelated callback and accessor interfaces: each method casts
 * `delegate` to the type it needs, reads or updates it, and converts the result into the type its
 * interface returns. The constructors choose that delegate and set `kind`. The methods that serve
 * several roles (onSuccess, onFailure, attachCompleter, sendRequest) switch on `kind` to choose
 * the cast and the behaviour. An instance therefore works only for the methods that match how it
 * was built, and a method expecting a different delegate type fails on its cast. The areas covered
 * include barcode parcel conversion, a compare-and-set state cell, priority-ordered feature
 * resolution, permission results, JPEG trimming, merged media periods, binder requests, crypto
 * provider fallback and a gzip JSON upload over HTTP.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.widget.TextView;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import accountapi.AccountClient;
import accountapi.AccountService;
import activityresult.ActivityResultListener;
import authapi.AuthApi;
import authapi.AuthCallback;
import authapi.AuthClient;
import authapi.AuthRequest;
import authapi.AuthService;
import barcode.BarcodeSource;
import barcodedata.AddressData;
import barcodedata.DateTimeData;
import barcodedata.EmailData;
import barcodedata.GeoData;
import barcodedata.LicenseData;
import barcodedata.PhoneData;
import cameraconfig.DeferredTask;
import cameraconfig.FeatureSupportChecker;
import cameraconfig.GuardedValue;
import cameraconfig.MutableOptionBundle;
import cameraconfig.OptionBundle;
import cameraconfig.OptionKey;
import cameraconfig.OptionPriority;
import cameraconfig.OptionSet;
import cameraconfig.ReadableOptions;
import checks.Checks;
import collections.MapSizes;
import commonapi.RequestOptions;
import commonapi.TypedEntry;
import concurrent.Completer;
import concurrent.Resolver;
import continuation.SuccessStep;
import coroutine.SuspendContext;
import datastore.DataState;
import datastore.FinalState;
import datastore.ReadErrorState;
import datastore.StateStore;
import datastore.StoreState;
import datastore.UnreadState;
import drm.SessionError;
import drm.SessionEvents;
import drmcrypto.CipherConfig;
import emoji.MetadataLoader;
import emoji.NamedThreadFactory;
import emojitext.TextEmojiSupport;
import encoding.EncodingException;
import engines.EngineFactory;
import engines.EngineWrapper;
import errors.UnhandledCaseException;
import features.FeatureGroup;
import flow.StateCell;
import flow.ValueStream;
import flowinternal.Symbols;
import fragments.Fragment;
import fragments.FragmentHost;
import fragments.PermissionRequest;
import functions.Transform;
import futures.ChainedFuture;
import futures.CombinedFuture;
import futures.FutureListener;
import json.EncoderConfig;
import json.JsonValueWriter;
import logging.Logger;
import logmodel.LogResponse;
import mapping.ResultMapper;
import media.AudioApi29;
import media.AudioApi32;
import media.AudioSettings;
import media.MediaConstants;
import media.TrackSet;
import model.CompositeData;
import parcelutil.ParcelWriter;
import platform.PlatformInfo;
import playback.ChildPeriod;
import playback.MergedPeriod;
import quirks.DeviceQuirks;
import recording.RecordingEvent;
import remote.RemoteCall;
import resolution.ResolveOutcome;
import resolution.Resolved;
import resolution.Unresolved;
import shared.AddressParcel;
import shared.AltEntryParcel;
import shared.BarcodeParcel;
import shared.ContactParcel;
import shared.DateTimeParcel;
import shared.EmailParcel;
import shared.EntryParcel;
import shared.EventParcel;
import shared.GeoParcel;
import shared.LicenseParcel;
import shared.LoadCallback;
import shared.LogUtil;
import shared.PersonNameParcel;
import shared.PhoneParcel;
import shared.PlatformInfoParcel;
import shared.StateChecks;
import source.LoadableSource;
import source.LoaderCallback;
import source.TrackSetArray;
import storeops.UpdateTransform;
import subtitles.CueTimeline;
import targetconfig.TargetOptions;
import tasks.TaskImpl;
import tasks.TaskSource;
import transport.CctBackend;
import transport.HttpRequest;
import transport.HttpResponse;
import util.Assertions;
import util.DeviceInfo;
import videoencoder.EncoderSession;
import waiting.Waiter;
import waiting.Waiters;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.NoSuchPaddingException;

public final class ServiceAdapter implements BarcodeSource, io.flutter.view.w_2, StateStore, ReadableOptions,
        MetadataLoader, EngineFactory, Resolver, ActivityResultListener, CueTimeline, RemoteCall, FutureListener,
        SuccessStep, LoaderCallback {
    // Selects which of the wrapped behaviours this adapter provides.
    public final int kind;
    /**
     * Holds the object that every delegate-based method casts to its own expected type. The
     * constructors set it, and kind 8 leaves it null, so any delegate-based call on such an
     * instance throws.
     */
    public Object delegate;

    /**
     * Kind 24 makes sendRequest take its default branch, which writes this request into the
     * outgoing parcel after a callback.
     */
    public ServiceAdapter(final AuthApi api, final AuthRequest request) {
        this.kind = 24;
        this.delegate = request;
    }

    /**
     * Reads the cell's current value. The cell stores a sentinel in place of null, so that
     * sentinel is mapped back to null here, matching how updateState encodes it.
     */
    public StoreState getCurrentState() {
        final StateCell cell = (StateCell) this.delegate;
        // Calling getClass on a missing cell throws a NullPointerException before the field read.
        cell.getClass();
        final Object value = StateCell.VALUE.get(cell);
        return (StoreState) (value == Symbols.NULL_VALUE ? null : value);
    }

    public SessionError getConfig() {
        return (SessionError) this.delegate;
    }

    /**
     * Searches subsets of the optional features in list depth first, preferring to include earlier
     * entries. At each index it first tries the selection with list[index] added, and only if that
     * fails does it retry without it. Once index passes the end, the required features plus the
     * selection form a candidate that the FeatureSupportChecker accepts or rejects. Example with
     * list [A, B]: candidates are tried in the order {A,B}, {A}, {B}, {}, each joined with the
     * required set, and the first supported one is returned. For n entries up to 2^n checks can
     * run.
     */
    public ResolveOutcome resolveByPriority(final FeatureGroupRequest request, final ArrayList list, final int index,
            final List selected) {
        if (index >= list.size()) {
            final Set required = request.requiredFeatures;
            Checks.checkNotNull(required, "<this>");
            Checks.checkNotNull(selected, "elements");
            // Sizes the set for every required and selected feature so the adds below do not
            // rehash. LinkedHashSet keeps the required features first and drops duplicates between
            // the two groups.
            final int capacity = MapSizes.capacityFor(required.size() + selected.size());
            final LinkedHashSet set = new LinkedHashSet<>(capacity);
            set.addAll(required);
            set.addAll(selected);
            Logger.debug("DefaultFeatureGroupResolver",
                    "getFeatureListResolvedByPriority: features = " + set + ", useCases = " + request.useCases);
            final FeatureGroup group = new FeatureGroup(set);
            return ((FeatureSupportChecker) this.delegate).isSupported(group, request)
                    ? new Resolved(new FeatureGroup(set)) : Unresolved.INSTANCE;
        }
        final int next = index + 1;
        final Object feature = list.get(index);
        Checks.checkNotNull(selected, "<this>");
        // Copies rather than appends, so the caller's selected list stays unchanged for the retry
        // without this feature below.
        final ArrayList extended = new ArrayList<>(selected.size() + 1);
        extended.addAll(selected);
        extended.add(feature);
        final ResolveOutcome outcome = resolveByPriority(request, list, next, extended);
        if (outcome instanceof Resolved) {
            return outcome;
        }
        // The branch that included this feature failed, so the same feature is skipped and the
        // search continues with the original selection.
        return resolveByPriority(request, list, next, selected);
    }

    public UUID getDefaultUuid() {
        return MediaConstants.EMPTY_UUID;
    }

    /**
     * Throws ClassCastException if the extended option has any value in the bundle from
     * getOptions. An absent option reads as the null fallback and passes.
     */
    public void validateConfig() {
        if (getOptions().retrieveOrDefault(ReadableOptions.EXTENDED_OPTION, null) != null) {
            throw new ClassCastException();
        }
    }

    public int getPriority() {
        return 1;
    }

    @Override
    public void onActivityResult(final Object result) {
        // Converts a permission-to-granted map into the parallel arrays of the platform permission
        // callback, taken in the map's iteration order. It then hands them to the fragment whose
        // request is oldest in the host's pending queue.
        final Map map = (Map) result;
        final String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        final ArrayList grants = new ArrayList<>(map.values());
        final int[] grantResults = new int[grants.size()];
        for (int i = 0; i < grants.size(); i++) {
            // Each Boolean becomes the platform granted or denied constant, so a null value in the
            // map fails on unboxing.
            grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? PackageManager.PERMISSION_GRANTED
                    : PackageManager.PERMISSION_DENIED;
        }
        final FragmentHost host = (FragmentHost) this.delegate;
        // pollFirst removes the oldest pending request, so results are matched to requests in the
        // order they were made. An empty queue yields null and only a warning.
        final PermissionRequest request = (PermissionRequest) host.pendingPermissionRequests.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            final String who = request.fragmentWho;
            // The fragment is looked up by its saved identifier. If none is active under it, the
            // result is logged and dropped.
            final Fragment fragment = host.fragmentStore.findActiveFragment(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            } else {
                fragment.onRequestPermissionsResult(request.requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Returns how many leading bytes of a JPEG to keep, cutting data after the end-of-image
     * marker. Because && binds tighter than ||, trimming runs when a quirk delegate exists and one
     * of these holds: the brand and upper-cased model match the fixed brand and the quirk's list,
     * the quirk's static check passes, or the data exceeds 10,000,000 bytes. Otherwise the full
     * length is returned.
     */
    public int getJpegTruncatedLength(final byte[] data) {
        if ((LargeJpegImageQuirk) this.delegate != null && ("Samsung".equalsIgnoreCase(Build.BRAND)
                && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US)) || LargeJpegImageQuirk.d()
                || data.length > 10000000)) {
            int segmentLength;
            // Walks marker segments from offset 2, just past the start-of-image marker. Each step
            // skips the 2 marker bytes plus the segment length, which already counts its own 2
            // length bytes. Example: a segment at pos 2 with length bytes 0x00 0x10 moves pos to 2
            // + 16 + 2 = 20.
            for (int pos = 2; pos + 4 <= data.length; pos += segmentLength + 2) {
                final byte marker = data[pos];
                // -1 is 0xFF as a signed byte. Any other byte means the walk is not at a marker,
                // so parsing stops and the full length is kept.
                if (marker != -1) {
                    break;
                }
                int scan = pos + 2;
                // Reads the two bytes after the marker as a big-endian unsigned length; the & 0xff
                // masks stop sign extension of the signed bytes.
                segmentLength = (data[scan] & 0xff) << 8 | data[pos + 3] & 0xff;
                // -38 is 0xDA as a signed byte. For this marker the length is not used to jump,
                // because scan data follows with no length fields.
                if (data[pos + 1] == -38) {
                    // Start of scan: look for the end-of-image marker
                    while (true) {
                        final int end = scan + 2;
                        if (end > data.length) {
                            return data.length;
                        }
                        // -39 is 0xD9. Returning scan + 2 keeps both end-of-image bytes and drops
                        // everything after them. If no such pair appears before the end, the full
                        // length is returned.
                        if (data[scan] == -1 && data[scan + 1] == -39) {
                            return end;
                        }
                        scan++;
                    }
                }
            }
            return data.length;
        }
        return data.length;
    }

    @Override
    public List getCues(final long timeUs) {
        // Returns the same delegate list for any non-negative time and an empty list before time
        // 0. Together with getEventCount 1, getEventTime 0 and getNextEventIndex, this describes a
        // single cue set that starts at 0 and never ends.
        return timeUs >= 0L ? (List) this.delegate : Collections.emptyList();
    }

    /**
     * Runs once per child as it finishes preparing. The merged period counts down its pending
     * children, and only the last call builds the combined track list and notifies the period
     * callback. Groups are concatenated in child order: children with 2 and 3 groups give 5
     * entries, indexes 0-1 from the first and 2-4 from the second.
     */
    public void onChildPrepared() {
        final MergedPeriod period = (MergedPeriod) this.delegate;
        if (--period.pendingChildren > 0) {
            return;
        }
        final ChildPeriod[] children = period.children;
        // This first pass only sums sizes, so the combined array can be allocated at its exact
        // length.
        int total = 0;
        for (final ChildPeriod child : children) {
            child.assertPrepared();
            total += child.trackGroups.length;
        }
        final TrackSet[] groups = new TrackSet[total];
        int groupIndex = 0;
        for (final ChildPeriod child : children) {
            child.assertPrepared();
            final int count = child.trackGroups.length;
            int i = 0;
            while (i < count) {
                child.assertPrepared();
                groups[groupIndex] = child.trackGroups.get(i);
                i++;
                groupIndex++;
            }
        }
        // The merged track list is set before the callback fires, so the callback already sees it
        // when it runs.
        period.trackGroups = new TrackSetArray(groups);
        period.callback.onPrepared(period);
    }

    public void release(final SessionEvents events) {}

    @Override
    public void J() {
        // Releases the session before its listener receives null, so the listener runs after the
        // session is already released.
        final SurfaceSession session = (SurfaceSession) this.delegate;
        session.release();
        session.listener.accept(null);
    }

    public boolean needsSecureDecoder(final String mimeType) {
        return false;
    }

    /**
     * Wraps the given list in a task that is already completed with it. The mapper delegate is
     * only null-checked through getClass.
     */
    public TaskImpl toCompletedTask(final Object result) {
        final List list = (List) result;
        ((ResultMapper) this.delegate).getClass();
        final TaskImpl task = new TaskImpl();
        task.setResult(list);
        return task;
    }

    @Override
    public LicenseData getLicense() {
        // Copies each license field from the parcel into a LicenseData, or returns null when the
        // parcel has no license. The constructor takes document type first and birth date and
        // issuing country last, so argument order differs from the order the fields are read.
        final LicenseParcel license = ((BarcodeParcel) this.delegate).license;
        if (license == null) {
            return null;
        }
        final String birthDate = license.birthDate;
        final String issuingCountry = license.issuingCountry;
        final String documentType = license.documentType;
        final String firstName = license.firstName;
        final String middleName = license.middleName;
        final String lastName = license.lastName;
        final String gender = license.gender;
        final String addressStreet = license.addressStreet;
        final String addressCity = license.addressCity;
        final String addressState = license.addressState;
        final String addressZip = license.addressZip;
        final String licenseNumber = license.licenseNumber;
        final String issueDate = license.issueDate;
        final String expiryDate = license.expiryDate;
        return new LicenseData(documentType, firstName, middleName, lastName, gender, addressStreet, addressCity,
                addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry);
    }

    /**
     * Merges newState into the cell with a compare-and-set retry loop. An unread state is replaced
     * by newState, and a final state is never replaced. A data state is replaced only by a
     * strictly higher version: stored version 3 stays when version 3 arrives, but version 4
     * replaces it. A read error is kept, and any other state, including none, throws. If another
     * thread changes the cell between the read and compareAndSet, the loop re-reads and decides
     * again.
     */
    public void updateState(final StoreState newState) {
        Checks.checkNotNull(newState, "newState");
        StateCell cell;
        Object replacement;
        Object current;
        do {
            cell = (StateCell) this.delegate;
            cell.getClass();
            replacement = Symbols.NULL_VALUE;
            current = StateCell.VALUE.get(cell);
            if (current == replacement) {
                current = null;
            }
            StoreState state = (StoreState) current;
            if (!(state instanceof FinalState) && !Checks.areEqual(state, UnreadState.INSTANCE)) {
                if (!(state instanceof DataState)) {
                    if (!(state instanceof ReadErrorState)) {
                        throw new UnhandledCaseException();
                    }
                } else {
                    if (newState.version > state.version) {
                        state = newState;
                    }
                }
            } else if (!(state instanceof FinalState)) {
                state = newState;
            }
            // Restores the sentinel that was read, because compareAndSet compares references and
            // must see the exact object stored.
            if (current == null) {
                current = replacement;
            }
            if (state != null) {
                replacement = state;
            }
        } while (!cell.compareAndSet(current, replacement));
    }

    /**
     * Consumes any pending rotation while holding the lock on the pending reference, and calls
     * update only if that rotation differs from the tracker's current one. getAndSet(null) ensures
     * each pending value is handled at most once.
     */
    public void syncRotation() {
        final RotationTracker tracker = (RotationTracker) this.delegate;
        final AtomicReference pending = tracker.pendingRotation;
        synchronized (pending) {
            final Integer previous = (Integer) pending.getAndSet(null);
            if (previous != null && previous.intValue() != tracker.getRotation()) {
                tracker.update();
            }
        }
    }

    @Override
    public TypedEntry buildDimensions() {
        // Exposes the parcel's first entry tagged with type 1, or null when absent. getAltEntry
        // does the same for the second entry with type 2.
        final EntryParcel entry = ((BarcodeParcel) this.delegate).firstEntry;
        if (entry != null) {
            return new TypedEntry(1, entry.label, entry.value);
        }
        return null;
    }

    @Override
    public String getDisplayValue() {
        return ((BarcodeParcel) this.delegate).displayValue;
    }

    @Override
    public Object retrieveOrDefault(final OptionKey key, final Object fallback) {
        // Each option read here and in the methods below forwards to the shared defaults helper,
        // with this adapter as the option source.
        return ConfigDefaults.retrieveOrDefault(this, key, fallback);
    }

    @Override
    public long getEventTime(final int index) {
        // Only event index 0 exists; see getCues.
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public void onSuccess(final Object result) {
        // Kind 4 completes the waiter with null for a Void result, and kind 5 passes the call
        // result through. Any other kind only casts the result to a recording event.
        switch (this.kind) {
            case 4:
                {
                    final Void ignored = (Void) result;
                    Waiters.complete(null, (Waiter) this.delegate);
                    return;
                }
            case 5:
                Waiters.complete((CallResult) result, (Waiter) this.delegate);
                return;
            default:
                {
                    final RecordingEvent event = (RecordingEvent) result;
                    return;
                }
        }
    }

    @Override
    public PlatformInfo getPlatformInfo() {
        // Converts the parcel's platform info into a PlatformInfo, or returns null when absent.
        final PlatformInfoParcel info = ((BarcodeParcel) this.delegate).platformInfo;
        if (info != null) {
            return new PlatformInfo(info.code, info.name, info.detail);
        }
        return null;
    }

    @Override
    public int getFormat() {
        return ((BarcodeParcel) this.delegate).format;
    }

    @Override
    public int getValueType() {
        return ((BarcodeParcel) this.delegate).valueType;
    }

    @Override
    public OptionSet getOptions() {
        // Always returns the shared empty bundle, which validateConfig reads from.
        return OptionBundle.EMPTY_BUNDLE;
    }

    @Override
    public int getNextEventIndex(final long timeUs) {
        // A non-negative time is past the only event, so -1 reports that none remains. A negative
        // time points at event 0.
        return timeUs < 0L ? 0 : -1;
    }

    @Override
    public Object attachCompleter(final Completer completer) {
        // Registers the completer that will settle the future. A second registration fails the
        // state check, so each future can be bound only once. The returned string serves as a
        // debug tag.
        switch (this.kind) {
            case 14:
                {
                    final ChainedFuture future = (ChainedFuture) this.delegate;
                    StateChecks.check("The result can only set once!", future.completer == null);
                    future.completer = completer;
                    return "FutureChain[" + future + "]";
                }
            default:
                {
                    final CombinedFuture future = (CombinedFuture) this.delegate;
                    StateChecks.check("The result can only set once!", future.completer == null);
                    future.completer = completer;
                    return "ListFuture[" + this + "]";
                }
        }
    }

    @Override
    public void onFailure(final Throwable error) {
        // Kind 4 fails the waiter with any error. Kind 5 treats a skipped-operation failure as
        // success with null and fails on anything else. Other kinds log the encoder configuration
        // failure and terminate the encoder session.
        switch (this.kind) {
            case 4:
                Waiters.fail(error, (Waiter) this.delegate);
                return;
            case 5:
                {
                    final boolean skipped = error instanceof SkippedOperationException;
                    final Waiter waiter = (Waiter) this.delegate;
                    if (skipped) {
                        Waiters.complete(null, waiter);
                    } else {
                        Waiters.fail(error, waiter);
                    }
                    return;
                }
            default:
                Logger.warn("VideoEncoderSession", "VideoEncoder configuration failed.", error);
                ((EncoderSession) this.delegate).terminate();
                return;
        }
    }

    @Override
    public void sendRequest(final Object client, final Object source) {
        // Writes a binder request into a pooled parcel and hands it to the service obtained from
        // the client. Kind 21 sends the request options one-way and completes the task with null
        // at once, since there is no reply to wait for. Other kinds write an AuthCallback wrapping
        // the task source ahead of the auth request.
        try {
            switch (this.kind) {
                case 21:
                    {
                        final AccountClient accountClient = (AccountClient) client;
                        final TaskSource taskSource = (TaskSource) source;
                        final AccountService service = (AccountService) accountClient.q();
                        // The parcel comes from the platform pool, and the finally block returns
                        // it even if the transaction throws.
                        final Parcel parcel = Parcel.obtain();
                        // The interface token goes first so the receiving side can verify which
                        // interface the call targets.
                        parcel.writeInterfaceToken(service.c);
                        ParcelWriter.writeParcelable(parcel, (RequestOptions) this.delegate);
                        try {
                            // FLAG_ONEWAY marks the call as one-way, so no reply parcel is read.
                            service.b.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                        } finally {
                            parcel.recycle();
                        }
                        taskSource.task.setResult(null);
                        return;
                    }
                default:
                    {
                        final AuthClient authClient = (AuthClient) client;
                        final TaskSource taskSource = (TaskSource) source;
                        final AuthCallback callback = new AuthCallback(taskSource, 1);
                        final AuthService service = (AuthService) authClient.q();
                        final AuthRequest request = (AuthRequest) this.delegate;
                        final Parcel parcel = Parcel.obtain();
                        parcel.writeInterfaceToken(service.c);
                        ParcelWriter.writeInterface(parcel, callback);
                        ParcelWriter.writeParcelable(parcel, request);
                        parcel.writeStrongBinder(null);
                        service.b(parcel, 2);
                        return;
                    }
            }
        } catch (Throwable t) {
            // Checked exceptions from the binder calls leave unwrapped through the generic cast in
            // rethrowUnchecked.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public ValueStream getData() {
        return ((StateStore) this.delegate).getData();
    }

    @Override
    public Point[] getCornerPoints() {
        // Returns the parcel's own array rather than a copy, so changes by the caller show up in
        // the parcel.
        return ((BarcodeParcel) this.delegate).cornerPoints;
    }

    @Override
    public Object retrieve(final OptionKey key) {
        return ConfigDefaults.retrieve(this, key);
    }

    @Override
    public PhoneData getPhone() {
        final PhoneParcel phone = ((BarcodeParcel) this.delegate).phone;
        if (phone != null) {
            return new PhoneData(phone.number, phone.type);
        }
        return null;
    }

    @Override
    public CompositeData getContact() {
        // Builds a contact from the parcel. Null entries in the phone, email and address arrays
        // are skipped, and missing arrays become empty lists. A missing name stays null, and a
        // missing contact returns null.
        final ContactParcel contact = ((BarcodeParcel) this.delegate).contact;
        CompositeData personName = null;
        if (contact == null) {
            return null;
        }
        final PersonNameParcel nameParcel = contact.name;
        if (nameParcel != null) {
            personName = new CompositeData(nameParcel.formattedName, nameParcel.pronunciation, nameParcel.prefix,
                    nameParcel.first, nameParcel.middle, nameParcel.last, nameParcel.suffix);
        }
        final ArrayList phones = new ArrayList<>();
        final PhoneParcel[] phoneParcels = contact.phones;
        if (phoneParcels != null) {
            for (int i = 0; i < phoneParcels.length; i++) {
                final PhoneParcel phone = phoneParcels[i];
                if (phone != null) {
                    phones.add(new PhoneData(phone.number, phone.type));
                }
            }
        }
        final ArrayList emails = new ArrayList<>();
        final EmailParcel[] emailParcels = contact.emails;
        if (emailParcels != null) {
            for (int i = 0; i < emailParcels.length; i++) {
                final EmailParcel email = emailParcels[i];
                if (email != null) {
                    emails.add(new EmailData(email.type, email.address, email.subject, email.body));
                }
            }
        }
        final String[] urlValues = contact.urls;
        // Arrays.asList gives a fixed-size view over the parcel's own array, while the missing
        // case gets a new mutable list.
        final List urls = urlValues != null ? Arrays.asList(urlValues) : new ArrayList<>();
        final ArrayList addresses = new ArrayList<>();
        final AddressParcel[] addressParcels = contact.addresses;
        if (addressParcels != null) {
            for (int i = 0; i < addressParcels.length; i++) {
                final AddressParcel address = addressParcels[i];
                if (address != null) {
                    addresses.add(new AddressData(address.type, address.lines));
                }
            }
        }
        return new CompositeData(personName, contact.organization, contact.title, phones, emails, urls, addresses);
    }

    @Override
    public Rect getBoundingBox() {
        // Computes the smallest rectangle holding every corner point by tracking min and max x and
        // y. Example: points (1,5), (4,2) and (3,7) give left 1, top 2, right 4, bottom 7. A
        // missing array returns null. An empty array leaves the starting extremes, so left is
        // Integer.MAX_VALUE and right is Integer.MIN_VALUE.
        final BarcodeParcel parcel = (BarcodeParcel) this.delegate;
        if (parcel.cornerPoints != null) {
            int i = 0;
            int right = Integer.MIN_VALUE;
            int left = Integer.MAX_VALUE;
            int top = Integer.MAX_VALUE;
            int bottom = Integer.MIN_VALUE;
            while (true) {
                final Point[] points = parcel.cornerPoints;
                if (i >= points.length) {
                    return new Rect(left, top, right, bottom);
                }
                final Point point = points[i];
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
                i++;
            }
        }
        return null;
    }

    @Override
    public Object retrieveWithPriority(final OptionKey key, final OptionPriority priority) {
        return ConfigDefaults.retrieveWithPriority(this, key, priority);
    }

    @Override
    public void load(final LoadCallback callback) {
        // Starts loading on a new executor with zero core threads, at most one thread and an
        // unbounded queue. Its only worker ends after 15 idle seconds, so no thread outlives the
        // load. The executor is passed into the task along with the callback.
        final NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS,
                new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new DeferredTask(this, callback, executor, 3));
    }

    @Override
    public EmailData getEmail() {
        final EmailParcel email = ((BarcodeParcel) this.delegate).email;
        if (email != null) {
            return new EmailData(email.type, email.address, email.subject, email.body);
        }
        return null;
    }

    @Override
    public byte[] getPayload() {
        // Returns the parcel's raw byte array itself rather than a copy.
        return ((BarcodeParcel) this.delegate).rawBytes;
    }

    @Override
    public Set getPriorities(final OptionKey key) {
        return ConfigDefaults.priorities(this, key);
    }

    @Override
    public void findOptions(final OptionFilter filter) {
        ConfigDefaults.findOptions(this, filter);
    }

    @Override
    public String getRawValue() {
        return ((BarcodeParcel) this.delegate).rawValue;
    }

    @Override
    public GeoData getGeoPoint() {
        // Converts the parcel's geo point into latitude and longitude data, or returns null when
        // absent.
        final GeoParcel geoPoint = ((BarcodeParcel) this.delegate).geoPoint;
        if (geoPoint != null) {
            return new GeoData(geoPoint.lat, geoPoint.lng);
        }
        return null;
    }

    @Override
    public void onContinueLoadingRequested(final LoadableSource source) {
        // Any child's request is forwarded as a request from the merged period, so the callback
        // only ever sees the merged period.
        final ChildPeriod child = (ChildPeriod) source;
        final MergedPeriod period = (MergedPeriod) this.delegate;
        period.callback.onContinueLoadingRequested(period);
    }

    @Override
    public CompositeData getEvent() {
        // Converts the event parcel, building a DateTimeData from the raw value of each start or
        // end that is present. Missing ones stay null, and a missing event returns null.
        final EventParcel event = ((BarcodeParcel) this.delegate).event;
        DateTimeData end = null;
        if (event == null) {
            return null;
        }
        final DateTimeParcel startParcel = event.start;
        DateTimeData start;
        if (startParcel == null) {
            start = null;
        } else {
            start = new DateTimeData(startParcel.rawValue);
        }
        final DateTimeParcel endParcel = event.end;
        if (endParcel != null) {
            end = new DateTimeData(endParcel.rawValue);
        }
        return new CompositeData(event.summary, event.description, event.location, event.organizer, event.status,
                start, end);
    }

    @Override
    public Set listOptions() {
        return ConfigDefaults.listOptions(this);
    }

    @Override
    public OptionPriority getOptionPriority(final OptionKey key) {
        return ConfigDefaults.priorityOf(this, key);
    }

    @Override
    public Object execute(final Transform transform, final SuspendContext context) {
        // Wraps the transform so the delegate store applies it as an update, then forwards the
        // call with the same coroutine context.
        final UpdateTransform wrapped = new UpdateTransform(transform, null);
        return ((StateStore) this.delegate).execute(wrapped, context);
    }

    @Override
    public TypedEntry getAltEntry() {
        final AltEntryParcel entry = ((BarcodeParcel) this.delegate).secondEntry;
        if (entry != null) {
            return new TypedEntry(2, entry.label, entry.value);
        }
        return null;
    }

    @Override
    public Object getInstance(final String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Tries the listed security providers in order, skipping names that are not installed, and
        // returns the first engine the wrapper creates without throwing. If every installed one
        // throws, or none is installed, it calls the wrapper with a null provider and returns its
        // result or lets its exception escape. Example: if only the second name is installed and
        // its creation throws, the null-provider attempt runs next.
        final String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        final ArrayList providers = new ArrayList<>();
        for (int i = 0; i < providerNames.length; i++) {
            final Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        final Iterator iterator = providers.iterator();
        Exception firstError = null;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            final EngineWrapper wrapper = (EngineWrapper) this.delegate;
            if (!hasNext) {
                return wrapper.create(algorithm, null);
            }
            final Provider provider = (Provider) iterator.next();
            try {
                return wrapper.create(algorithm, provider);
            } catch (Exception e) {
                if (firstError == null) {
                    firstError = e;
                }
            }
        }
    }

    @Override
    public int getEventCount() {
        return 1;
    }

    public void acquire(final SessionEvents events) {}

    @Override
    public boolean containsOption(final OptionKey key) {
        return ConfigDefaults.contains(this, key);
    }

    public HttpResponse send(final Object input) throws IOException {
        try {
            // Posts the request body as gzip-compressed JSON and maps the outcome to an
            // HttpResponse. Connect-refused and unknown-host errors give status 500. Encoding and
            // other I/O errors while writing give 400. Redirects 301, 302 and 307 carry the
            // Location URL. Other non-200 codes return with no wait, and a 200 body is parsed for
            // the delay before the next request. Any other throwable is rethrown unchecked.
            final HttpRequest request = (HttpRequest) input;
            final CctBackend backend = (CctBackend) this.delegate;
            LogUtil.debug(request.url, "CctTransportBackend", "Making request to: %s");
            final HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
            // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
            // backend.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(backend.readTimeout);
            connection.setDoOutput(true);
            // Redirects are not followed, so the redirect status and Location reach the caller
            // instead.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/");
            // These headers declare a gzip JSON body and accept a gzip reply, matching the GZIP
            // streams used below.
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            final String apiKey = request.apiKey;
            if (apiKey != null) {
                connection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            IOException connectError;
            // Labelled blocks route each failure to one exit. Breaking out of encodeFailed logs
            // and returns 400, breaking out of openFailed logs and returns 500, and the success
            // path returns from inside.
            openFailed: {
                Exception encodeError;
                encodeFailed: {
                    OutputStream outputStream;
                    Throwable streamError;
                    // Breaking out of streamFailed closes the raw output stream and rethrows
                    // streamError. The catches after that sort it into 400 or 500 or let it
                    // escape.
                    streamFailed: {
                        OutputStream stream;
                        try {
                            outputStream = connection.getOutputStream();
                            try {
                                stream = new GZIPOutputStream(outputStream);
                            } catch (Throwable t) {
                                streamError = t;
                                break streamFailed;
                            }
                        } catch (ConnectException | UnknownHostException e) {
                            connectError = e;
                            break openFailed;
                        } catch (EncodingException | IOException e) {
                            encodeError = e;
                            break encodeFailed;
                        }
                        try {
                            // The JSON writer is closed and its writer flushed before the gzip
                            // stream closes, so all encoded text reaches the compressor before its
                            // trailer is written.
                            final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                            final EncoderConfig config = backend.encoders.config;
                            final JsonValueWriter jsonWriter = new JsonValueWriter(writer, config.objectEncoders,
                                    config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                            jsonWriter.add(request.body);
                            jsonWriter.close();
                            jsonWriter.writer.flush();
                        } catch (Throwable t) {
                            // The gzip stream is closed quietly here so that a close error cannot
                            // replace the original write failure.
                            try {
                                stream.close();
                            } catch (Throwable ignored) {}
                            streamError = t;
                            break streamFailed;
                        }
                        try {
                            stream.close();
                        } catch (Throwable t) {
                            streamError = t;
                            break streamFailed;
                        }
                        // The raw connection stream is closed on its own, and its errors are
                        // sorted the same way as errors from opening it.
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (ConnectException | UnknownHostException e) {
                                connectError = e;
                                break openFailed;
                            } catch (EncodingException | IOException e) {
                                encodeError = e;
                                break encodeFailed;
                            }
                        }
                        // getResponseCode completes the exchange and blocks until the status line
                        // arrives.
                        final int responseCode = connection.getResponseCode();
                        Log.i("TransportRuntime.CctTransportBackend", "Status Code: " + responseCode);
                        Log.i("TransportRuntime.CctTransportBackend",
                                "Content-Type: " + connection.getHeaderField("Content-Type"));
                        Log.i("TransportRuntime.CctTransportBackend",
                                "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                            if (responseCode != 200) {
                                return new HttpResponse(responseCode, null, 0L);
                            }
                            final InputStream inputStream = connection.getInputStream();
                            HttpResponse response;
                            try {
                                InputStream responseStream;
                                // The reply is unzipped only when the server marks it as gzip,
                                // even though gzip was requested.
                                if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                    responseStream = new GZIPInputStream(inputStream);
                                } else {
                                    responseStream = inputStream;
                                }
                                try {
                                    // Only the next-request wait is kept from the parsed reply,
                                    // and the response carries no redirect URL.
                                    final long nextRequestWait = LogResponse.parse(
                                            new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
                                    response = new HttpResponse(responseCode, null, nextRequestWait);
                                } catch (Throwable t) {
                                    // On a parse failure both streams are closed with their close
                                    // errors swallowed, so the parse error is what propagates.
                                    if (responseStream != null) {
                                        try {
                                            responseStream.close();
                                        } catch (Throwable ignored) {}
                                    }
                                    throw t;
                                }
                                if (responseStream != null) {
                                    responseStream.close();
                                }
                            } catch (Throwable t) {
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (Throwable ignored) {}
                                }
                                throw t;
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            return response;
                        }
                        // The Location header becomes the response URL. A missing or malformed
                        // value makes new URL throw, and that exception leaves through the outer
                        // catch.
                        final String location = connection.getHeaderField("Location");
                        return new HttpResponse(responseCode, new URL(location), 0L);
                    }
                    try {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable ignored) {}
                        }
                        throw streamError;
                    } catch (ConnectException | UnknownHostException e) {
                        connectError = e;
                        break openFailed;
                    } catch (EncodingException | IOException e) {
                        encodeError = e;
                    }
                }
                // Reached only by breaking out of encodeFailed, carrying the encoding or I/O
                // error.
                Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400",
                        encodeError);
                return new HttpResponse(400, null, 0L);
            }
            // Reached only by breaking out of openFailed, carrying the connect or unknown-host
            // error.
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500",
                    connectError);
            return new HttpResponse(500, null, 0L);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void z() {}

    public CipherConfig getCipherConfig() {
        return null;
    }

    public ServiceAdapter(final ResultMapper mapper, final int first, final int second) {
        // Kind 27 keeps the mapper as the delegate that toCompletedTask casts.
        this.kind = 27;
        this.delegate = mapper;
    }

    /**
     * General constructor. The caller must pair kind with a delegate of the type that the
     * kind-switched methods cast to, such as a Waiter for kinds 4 and 5.
     */
    public ServiceAdapter(final Object delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Builds audio attributes with media usage and no flags, adding the options available only from
     * SDK level 29 and 32.
     */
    public ServiceAdapter(final AudioSettings settings) {
        this.kind = 19;
        final AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(settings.contentType)
                .setFlags(0).setUsage(AudioAttributes.USAGE_MEDIA);
        // The two level checks are independent, so a level 32 device gets both the level 29 and
        // the level 32 configuration.
        final int sdkLevel = DeviceInfo.SDK_LEVEL;
        if (sdkLevel >= Build.VERSION_CODES.Q) {
            AudioApi29.configure(builder);
        }
        if (sdkLevel >= Build.VERSION_CODES.S_V2) {
            AudioApi32.configure(builder);
        }
        this.delegate = builder.build();
    }

    public ServiceAdapter(final TextView textView) {
        this.kind = 12;
        // The delegate wraps the given view in emoji text support.
        this.delegate = new TextEmojiSupport(textView);
    }

    public ServiceAdapter(final Context context) {
        this.kind = 11;
        // Keeps the application context rather than the given one, so the adapter does not hold a
        // shorter-lived context such as an activity.
        this.delegate = context.getApplicationContext();
    }

    public ServiceAdapter(final int kind) {
        this.kind = kind;
        // Builds the delegate for each kind: 3 an unread state cell, 8 nothing, 10 a guarded
        // value, 17 the registered JPEG quirk, and any other kind a new option bundle set up for
        // UseCaseTarget.
        switch (kind) {
            case 3:
                // Starting in the unread state lets the first updateState call accept any new
                // state.
                this.delegate = new StateCell(UnreadState.INSTANCE);
                return;
            case 8:
                return;
            case 10:
                this.delegate = new GuardedValue(new Object());
                return;
            case 17:
                this.delegate = DeviceQuirks.REGISTRY.get(LargeJpegImageQuirk.class);
                return;
            default:
                {
                    final MutableOptionBundle bundle = MutableOptionBundle.create();
                    this.delegate = bundle;
                    Object existingName = null;
                    Object existingTarget = null;
                    try {
                        // retrieve signals an absent option with IllegalArgumentException, which
                        // is caught and treated as not set.
                        existingTarget = bundle.retrieve(TargetOptions.TARGET_CLASS);
                    } catch (IllegalArgumentException e) {}
                    final Class targetClass = (Class) existingTarget;
                    // An existing target class other than UseCaseTarget is rejected before it
                    // would be overwritten.
                    if (targetClass != null && !targetClass.equals(UseCaseTarget.class)) {
                        throw new IllegalArgumentException(
                                "Invalid target class configuration for " + this + ": " + targetClass);
                    }
                    bundle.insert(TargetOptions.TARGET_CLASS, UseCaseTarget.class);
                    try {
                        existingName = bundle.retrieve(TargetOptions.TARGET_NAME);
                    } catch (IllegalArgumentException e) {}
                    // A name is added only when none exists, built from the class's canonical
                    // name, a dash and a random UUID, so each bundle gets a distinct name.
                    if (existingName == null) {
                        final String name = UseCaseTarget.class.getCanonicalName() + "-" + UUID.randomUUID();
                        bundle.insert(TargetOptions.TARGET_NAME, name);
                    }
                    return;
                }
        }
    }

    /**
     * Throws any throwable while the compiler treats it as unchecked. T is inferred as a runtime
     * type at the call sites and the cast is erased, so checked exceptions pass through unwrapped.
     * Callers write throw rethrowUnchecked(t) only to satisfy flow analysis, because the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
