/*
 * Runs one of several unrelated deferred actions from a single Runnable type, so any of them can
 * be posted to an executor or handler. The constructor stores an integer kind plus an untyped
 * target and argument, and run() switches on kind, casts both objects to the types that branch
 * expects, and acts on them. The actions cover camera use-case and surface cleanup, camera
 * shutdown, a blocking WebSocket client handshake, listener delivery and several UI updates. A
 * caller must pair each kind with objects of the matching types, or run() fails with a
 * ClassCastException.
 */
package app.dispatch;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.widget.TextView;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.following.FollowOthersActivity;
import com.solvedor.com.presentation.view.home.activities.HomeUserAddingActivity;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.LinkupIssuesFragment;

import java.io.EOFException;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.net.SocketFactory;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;

import app.socket2.WebSocketClient;
import app.battery.LocationMapper;
import kotlin.jvm.internal.Intrinsics;
import app.home3.HomeDetailsFragment;
import app.navigation2.EventVisitable;
import app.ui.LocationMapPresenter;
import callbacks.Callback;
import camera.CameraControl;
import camera.CameraCloser;
import camera.CameraShutdownTask;
import camera.Logger;
import camera.SurfaceEvent;
import camera.SurfaceRequest;
import camera.UseCase;
import collections.CollectionUtils2;
import completion.Completers;
import concurrent.Future;
import core.CameraCallback;
import core.CameraEvent;
import core.CameraOpener;
import core.DeferrableSurface;
import core.SurfaceStateHolder;
import events.Event;
import events.Listener;
import futures.Futures;
import maps.CameraUpdates;
import com.google.android.gms.maps.CameraUpdateFactory;
import queue.EventQueue;
import ui.recyclerview.ListAdapter;
import websocket.Base64Encoder;
import websocket.HandshakeReader;
import websocket.WebSocketConnection;

import org.apache.http.Header;
import org.apache.http.HttpException;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpResponseException;
import org.apache.http.message.BasicLineParser;

public final class ActionRunnable2 implements Runnable {
	public final Object argument;
	/**
	 * Selects the branch in run(); any value outside 0 to 17 falls through to the map-camera
	 * branch, so an unknown kind still casts target to LocationMapPresenter.
	 */
	public final int kind;
	public final Object target;


	@Override
	public final void run() {
		// Only the WebSocket branch assigns this, and stays null when the server sends an empty
		// first line, which then raises the "no reply" error.
		StatusLine statusLine = null;
		EventVisitable visitable = null;
		switch (kind) {
			case 0:
				((CameraCallback) this.target).onResult((CameraEvent) this.argument);
				return;
			case 1: {
				StyleContext styleContext = (StyleContext) this.target;
				UseCase useCase = (UseCase) this.argument;
				Objects.requireNonNull(styleContext);
				styleContext.reportError(new StringBuilder("Use case ").append(useCase).append(" INACTIVE").toString(), null);
				// The store key is the id string with the hash code appended, so removal only
				// matches an entry added under the same id and instance hash.
				styleContext.useCaseStore.remove(useCase.getId() + useCase.hashCode());
				styleContext.updateState();
				return;
			}
			case 2: {
				Surface surface = (Surface)this.target;
				SurfaceTexture surfaceTexture = (SurfaceTexture)this.argument;
				surface.release();
				surfaceTexture.release();
				return;
			}
			case 3: {
				StyleContext captureSession = (StyleContext)this.target;
				Collection collection = (Collection)this.argument;
				try {
					captureSession.addUseCases(collection);
					return;
				} finally {
					// Runs even when addUseCases throws, so the lock is always released and later
					// callers waiting on it are not blocked.
					captureSession.lock.release();
				}
			}
			case 4:
				((Callback)this.target).onCompleted((Completers.Completer) this.argument);
				return;
			case 5: {
				CameraControl cameraControl = (CameraControl)this.target;
				CameraOpener.Callback callback = (CameraOpener.Callback)this.argument;
				Objects.requireNonNull(cameraControl);
				callback.onOpened(cameraControl);
				return;
			}
			case 6: {
				CameraCloser cameraCloser = (CameraCloser)this.target;
				Completers.Completer completer = (Completers.Completer) this.argument;
				Object lock;
				Future future;
				// Removing pending retries and reading and updating the state happen under the
				// closer's lock, so two shutdown requests cannot both start a shutdown task.
				synchronized (lock = cameraCloser.lock) {
					cameraCloser.retryHandler.removeCallbacksAndMessages("retry_token");
					switch (LinkupSetupController.resolveState(cameraCloser.state)) {
						case 0 -> {
							cameraCloser.state = 4;
							future = Futures.immediate(null);
						}
						// A shutdown request during initialization fails at once instead of
						// waiting.
						case 1 -> throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
						case 2 -> {
							cameraCloser.state = 4;
							cameraCloser.future = Completers.create(new CameraShutdownTask(cameraCloser));
							future = cameraCloser.future;
						}
						// Any other state reuses the future already stored, so repeated shutdown
						// calls all complete on the same result.
						default -> future = cameraCloser.future;
					}
				}
				// The completer is attached after the lock is released, so a future that is
				// already done can run its callback without holding the lock.
				Futures.addCallback(future, completer);
				return;
			}
			case 7: {
				EventQueue eventQueue = (EventQueue)this.target;
				Surface surface2 = (Surface) this.argument;
				eventQueue.post(new SurfaceEvent(4, surface2));
				return;
			}
			case 8: {
				DeferrableSurface deferrableSurface = (DeferrableSurface)this.target;
				String stackTrace = (String) this.argument;
				boolean debug = DeferrableSurface.DEBUG;
				Objects.requireNonNull(deferrableSurface);
				String tag = "DeferrableSurface";
				try {
					// Blocks this thread until the surface's termination future completes; finish
					// then receives the decremented in-use count and the unchanged total.
					deferrableSurface.terminationFuture.get();
					deferrableSurface.finish("Surface terminated", DeferrableSurface.USED_COUNT.decrementAndGet(), DeferrableSurface.TOTAL_COUNT.get());
					return;
				} catch (Exception e) {
					// The stack trace passed in as the argument is logged with the failure, then
					// an exception reporting the closed flag and use count read under the surface
					// lock is thrown.
					Logger.log(tag, "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace, null);
					Object surfaceLock = deferrableSurface.lock;
					synchronized (surfaceLock) {
						throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, Boolean.valueOf(deferrableSurface.closed), Integer.valueOf(deferrableSurface.useCount)), e);
					}
				}
			}
			case 9: {
				SurfaceStateHolder surfaceStateHolder = (SurfaceStateHolder)this.target;
				SurfaceStateHolder.Event event = (SurfaceStateHolder.Event)this.argument;
				surfaceStateHolder.dispatcher.onSurfaceResult(event);
				return;
			}
			case 10: {
				androidx.camera.view.p_2 previewView = (androidx.camera.view.p_2)this.target;
				SurfaceRequest surfaceRequest = (SurfaceRequest) this.argument;
				SurfaceRequest previewSurfaceRequest = previewView.g;
				// The stored request is only cleared when it is the same instance that finished,
				// so a newer request that replaced it stays in place.
				if (previewSurfaceRequest != null && previewSurfaceRequest == surfaceRequest) {
					previewView.g = null;
					previewView.f = null;
				}
				androidx.camera.view.i.a_2 listener = previewView.k;
				if (listener != null) {
					((androidx.camera.view.h_2) listener).a();
					// Clearing the listener after calling it means it fires at most once per
					// registration.
					previewView.k = null;
					return;
				}
				return;
			}
			case 11: {
				WebSocketConnection connection3 = (WebSocketConnection)this.target;
				URI uri = (URI) this.argument;
				Objects.requireNonNull(connection3);
				try {
					boolean isWss = uri.getScheme().equals("wss");
					String httpsScheme = "https";
					boolean secure = isWss || uri.getScheme().equals(httpsScheme);
					int port = uri.getPort() != -1 ? uri.getPort() : secure ? 443 : 80;
					String host = uri.getHost();

					if (secure) {
						SSLContext sslContext = SSLContext.getInstance("TLS");
						// Null arguments make the TLS context use the platform's default key
						// managers, trust managers and random source.
						sslContext.init(null, null, null);
						connection3.socket = sslContext.getSocketFactory().createSocket();
					} else {
						connection3.socket = SocketFactory.getDefault().createSocket();
					}
					// Connecting has a 30-second timeout, and the handshake and hostname check run
					// before any HTTP bytes are sent.
					connection3.socket.connect(new InetSocketAddress(host, port), 30000);
					if (secure) {
						SSLSocket sslSocket = (SSLSocket) connection3.socket;
						sslSocket.startHandshake();
						if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSocket.getSession())) {
							throw new SSLException("Certificate does not match host " + host);
						}
					}
					String path = TextUtils.isEmpty(uri.getPath()) ? "/" : uri.getPath();
					if (!TextUtils.isEmpty(uri.getQuery())) {
						path += "?" + uri.getQuery();
					}
					String originScheme = secure ? httpsScheme : "http";
					URI originUri = new URI(originScheme, "//" + host, null);
					byte[] nonce = new byte[16];
					// The 16 random bytes encode to a 24-character Base64 key, which the server's
					// Sec-WebSocket-Accept value must later match.
					for (int i = 0; i < 16; i++) nonce[i] = (byte)(int)(Math.random() * 256.0);
					String keyValue = Base64Encoder.encode(nonce, 0).trim();
					PrintWriter out = new PrintWriter(connection3.socket.getOutputStream());
					out.print("GET " + path + " HTTP/1.1\r\n");
					out.print("Host: " + host + "\r\n");
					out.print("Upgrade: websocket\r\n");
					out.print("Connection: Upgrade\r\n");
					out.print("Sec-WebSocket-Key: " + keyValue + "\r\n");
					out.print("Sec-WebSocket-Version: 13\r\n");
					out.print("Origin: " + originUri + "\r\n");
					out.print("\r\n");
					out.flush();
					HandshakeReader.LineInputStream lineIn = new HandshakeReader.LineInputStream(connection3.socket.getInputStream());
					String statusLineStr = connection3.readLine(lineIn);
					if (!TextUtils.isEmpty(statusLineStr)) {
						statusLine = BasicLineParser.parseStatusLine(statusLineStr, new BasicLineParser());
					}
					if (statusLine == null) {
						throw new HttpException("Received no reply from server.");
					} else if (statusLine.getStatusCode() != 101) {
						throw new HttpResponseException(statusLine.getStatusCode(), statusLine.getReasonPhrase());
					} else {
						boolean gotAccept = false;
						String headerLine;
						// Headers are read until the first empty line, which ends the HTTP
						// response and leaves the stream positioned at the first frame.
						while (!TextUtils.isEmpty(headerLine = connection3.readLine(lineIn))) {
							Header header = BasicLineParser.parseHeader(headerLine, new BasicLineParser());
							if (header.getName().equals("Sec-WebSocket-Accept")) {
								String expectedAccept = connection3.computeAccept(keyValue);
								String actualAccept = header.getValue().trim();
								// The accepted value is derived from the key sent above, so a
								// mismatch means the reply does not belong to this request.
								if (!expectedAccept.equals(actualAccept)) {
									throw new HttpException("Bad Sec-WebSocket-Accept header value.");
								}
								gotAccept = true;
							}
						}
						if (!gotAccept) {
							throw new HttpException("No Sec-WebSocket-Accept header.");
						} else {
							((WebSocketClient.Listener) connection3.listener).onOpen();
							// readFrames keeps this thread in the frame loop, so the connecting
							// flag is cleared only after it returns.
							connection3.frameReader.readFrames(lineIn);
							connection3.connecting = false;
							return;
						}
					}
				} catch (Exception e) {
					// Every failure, from DNS lookup to a bad header, clears the connecting flag
					// and is handed to onError rather than rethrown.
					connection3.connecting = false;
					if (e instanceof EOFException || e instanceof SSLException) {
					} else if (e instanceof SocketTimeoutException) {
					}
					connection3.onError(e);
					return;
				}
			}
			case 12: {
				Map.Entry entry2 = (Map.Entry)this.target;
				Event event2 = (Event) this.argument;
				((Listener)entry2.getKey()).onEvent(event2);
				return;
			}
			case 13: {
				FollowOthersActivity followOthersActivity = (FollowOthersActivity)this.target;
				User user = (User) this.argument;
				Intrinsics.checkNotNullParameter(followOthersActivity, "this$0");
				Intrinsics.checkNotNullParameter(user, "$user");
				LocationMapPresenter mapController = followOthersActivity.mapController;
				Intrinsics.checkNotNull(mapController);
				mapController.updateUserAvatar(user);
				return;
			}
			case 14: {
				FollowOthersActivity followOthersActivity = (FollowOthersActivity)this.target;
				LocationResult locationResult = (LocationResult) this.argument;
				Intrinsics.checkNotNullParameter(followOthersActivity, "this$0");
				Intrinsics.checkNotNullParameter(locationResult, "$it");

				LocationMapper mapper = (LocationMapper) followOthersActivity.notifier.getValue();
				Location loc = mapper.toLocation(locationResult);
				LocationMapPresenter mapController = followOthersActivity.mapController;

				// With no map controller yet, the location update is dropped rather than queued.
				if(mapController == null) return;
				LatLng latLng = loc.toLatLng();
				mapController.setLocation(latLng);
				return;
			}
			case 15: {
				HomeUserAddingActivity homeUserAddingActivity = (HomeUserAddingActivity)this.target;
				EventVisitable locationEntity = (EventVisitable) this.argument;
				Intrinsics.checkNotNullParameter(homeUserAddingActivity, "this$0");
				homeUserAddingActivity.hideSoftKeyboard(homeUserAddingActivity.getCurrentFocus());
				// A null argument leaves visitable null, so the keyboard is still hidden but no
				// navigation happens.
				if (locationEntity != null) {
					visitable = locationEntity;
				}
				if (visitable != null) {
					visitable.navigate(homeUserAddingActivity);
				}
				return;
			}
			case 16: {
				HomeDetailsFragment homeDetailsFragment = (HomeDetailsFragment)this.target;
				String header = (String) this.argument;
				Intrinsics.checkNotNullParameter(homeDetailsFragment, "this$0");
				Intrinsics.checkNotNullParameter(header, "$header");
				// Each view field is checked again before every use, and an uninitialized one
				// throws before any later view is changed.
				TextView textView16 = homeDetailsFragment.aptNumber;
				if (textView16 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mAptNumber");
					throw null;
				}
				textView16.setText("");
				TextView textView = homeDetailsFragment.aptNumber;
				if (textView == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mAptNumber");
					throw null;
				}
				// Visibility 8 is View.GONE and 0 below is View.VISIBLE, so the apartment, group
				// and details views disappear and only the default header shows.
				textView.setVisibility(8);
				TextView textView2 = homeDetailsFragment.groupName;
				if (textView2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mGroupName");
					throw null;
				}
				textView2.setText("");
				TextView textView3 = homeDetailsFragment.groupName;
				if (textView3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mGroupName");
					throw null;
				}
				textView3.setVisibility(8);
				TextView textView4 = homeDetailsFragment.seeDetails;
				if (textView4 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mSeeDetails");
					throw null;
				}
				textView4.setVisibility(8);
				TextView textView5 = homeDetailsFragment.defaultHeader;
				if (textView5 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mDefaultHeader");
					throw null;
				}
				textView5.setText(header);
				TextView textView6 = homeDetailsFragment.defaultHeader;
				if (textView6 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mDefaultHeader");
					throw null;
				}
				textView6.setVisibility(0);
				return;
			}
			case 17: {
				LinkupIssuesFragment linkupIssuesFragment = (LinkupIssuesFragment)this.target;
				List list = (List) this.argument;
				Intrinsics.checkNotNullParameter(linkupIssuesFragment, "this$0");
				Intrinsics.checkNotNullParameter(list, "$issuesList");

				ListAdapter listAdapter = linkupIssuesFragment.issueAdapter;
				Intrinsics.checkNotNull(listAdapter);
				// The adapter gets a copy, so later changes to the captured list do not show up in
				// it.
				listAdapter.setItems(CollectionUtils2.copyOf(list));
				return;
			}
			default: {
				LocationMapPresenter locationMapPresenter = (LocationMapPresenter)this.target;
				LatLng latLng = (LatLng) this.argument;
				List<Location> list = locationMapPresenter.locations;
				// With no stored locations, a (0, 0) argument leaves the camera where it is, while
				// a null argument moves it to (0, 0).
				if (list == null || list.isEmpty()) {
					if (latLng != null) {
						double latitude = latLng.latitude;
						double longitude = latLng.longitude;
						if (latitude == 0.0 && longitude == 0.0) return;
					} else {
						// 默认安全 fallback
						latLng = new LatLng(0, 0);
					}
				} else {
					// 使用列表中最后一个位置
					List<Location> mapItems = locationMapPresenter.locations;
					Location location = mapItems.get(mapItems.size() - 1);
					latLng = location.toLatLng();
				}
				// The camera jumps without animation to zoom 17 with zero tilt and zero bearing.
				locationMapPresenter.map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 17.0f, 0.0f, 0.0f)));
			}
		}
	}

	/**
	 * Target and argument are stored as given; their types are only checked when run() casts them.
	 */
	public ActionRunnable2(final Object target, final Object argument, final int kind) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}
}
