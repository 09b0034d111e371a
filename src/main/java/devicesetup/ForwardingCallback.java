/*
 * Adapts many screen and view-model callbacks to a single class: the constructor stores a target
 * object and an integer kind, and each interface method switches on kind to decide how to cast
 * target and which branch runs. The Observer, BiConsumer and Predicate methods each route unlisted
 * kinds to their default branch, while onRefresh ignores kind and always treats target as an
 * SftyNowFragment. Every branch casts target to a fixed type, so the kind passed at construction
 * must match the object passed with it, or the cast throws ClassCastException. Branches mostly
 * forward the incoming value to the target: toolbar title, permission request, adapter contents,
 * input text, error display, loading flags and the tutorial pager setup.
 */
package devicesetup;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import app.agreementdetails.PermissionResultHandler;
import app.agreementdetails.ThrowableIgnorer;
import util.AppUtils;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.card.SftyNowCard;
import app.card.SftyNowFragment;
import app.filter.CardFilter;
import app.home.dashboard.HomeViewModel;
import app.home2.Timestamp;
import app.installer.ui.AgreementInstallViewModel;
import app.installer.ui.ReportEvent;
import databinding.SelectSsidAndPassBinding;
import app.dao.LocalizedStringDao;
import app.tickets.TicketListViewModel;
import app.tutorial.TutorialPageListener;
import app.tutorial.TutorialPagerAdapter;
import app.viewmodel.TutorialViewModel;
import app.wifi.WifiStateReceiver;
import followme.ui.BaseViewModel;
import installer.paging.AgreementFollowUpDataSource;

import com.solvedor.com.data.model.response.wrapers.PagedData;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.CirclePageIndicator;
import com.solvedor.com.presentation.view.customview.LinkupAnimatedCircleProgress;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDeviceDetailsFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.DeviceNameFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.InvitationHolderFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.SelectSsidAndPassFragment;
import com.solvedor.com.presentation.view.settings.ForgotPasswordSmsCodeActivity;
import com.solvedor.com.presentation.view.tutorial.TutorialActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared callback implementation; {@code kind} selects which behaviour runs for {@code target}.
 */
public final class ForwardingCallback implements Observer, io.reactivex.functions.BiConsumer, LinkupAnimatedCircleProgress.Listener, io.reactivex.functions.Predicate, SwipeRefreshLayout.OnRefreshListener, WifiStateReceiver.StateListener {

    /**
     * Chooses the branch inside each callback method; the same number means different things in
     * accept, test and onChanged, and any unlisted value reaches that method's default branch.
     */
    public final int kind;
    /**
     * The object every branch acts on, cast to the type its branch expects; checkNotNullParameter
     * in the branches makes a null target throw before use.
     */
    public final Object target;

    public ForwardingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj1, Object obj2) {
        // Both arguments are ignored here: each branch only clears a loading state, whether a
        // value or a throwable arrived.
        switch (kind) {
            case 2: {
                AgreementFollowUpDataSource receiver = (AgreementFollowUpDataSource) target;
                PagedData pagedData = (PagedData) obj1;
                Throwable t = (Throwable) obj2;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                // Uses postValue, which LiveData allows from any thread, so this can run on a
                // background scheduler.
                receiver.loadingState.postValue(Boolean.FALSE);
                return;
            }
            default: {
                // Any kind other than 2 treats the target as a BaseViewModel and only hides its
                // loading state.
                BaseViewModel receiver = (BaseViewModel) target;
                Throwable it = (Throwable) obj2;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                receiver.hideLoading();
                return;
            }
        }
    }

    @Override
    public boolean test(@NonNull Object item) {
        // Each branch returns the Boolean that decides whether the item passes the filter.
        switch (kind) {
            case 8: {
                kotlin.jvm.functions.Function1 func = (CardFilter) target;
                SftyNowCard sftyNowCard = (SftyNowCard) item;
                Intrinsics.checkNotNullParameter(func, "$tmp0");
                // The CardFilter is invoked as a plain Function1 on the card; its result is cast
                // and unboxed, so a null result would throw NullPointerException.
                return (Boolean) func.invoke(sftyNowCard);
            }
            case 12: {
                // Kind 12 is a generic pass-through: any Function1 target decides for any item.
                kotlin.jvm.functions.Function1 func = (kotlin.jvm.functions.Function1) target;
                Intrinsics.checkNotNullParameter(func, "$tmp0");
                return (Boolean) func.invoke(item);
            }
            default: {
                HomeViewModel receiver = (HomeViewModel) target;
                Timestamp it = (Timestamp) item;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                Intrinsics.checkNotNullParameter(it, "homeStatus");
                // Keeps only statuses whose homeId equals the view model's current homeId; for
                // example, with homeId 7, a status for home 7 passes and one for home 3 is
                // dropped.
                return it.homeId == receiver.homeId;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Runs for every kind, since onRefresh does not switch on it; a swipe-to-refresh simply
        // reloads the fragment's cards.
        SftyNowFragment receiver = (SftyNowFragment) target;
        int flags = SftyNowFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(receiver, "this$0");
        receiver.loadCards();
    }

    @Override
    public void onChanged(@Nullable Object obj) {
        // Each case takes the observed value, casts it to the type its target screen expects, and
        // applies it to that screen.
        switch (kind) {
            case 0: {
                BaseFragment receiver = (ResidenceDeviceDetailsFragment) target;
                String s = (String) obj;
                int flags = ResidenceDeviceDetailsFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                // A null title is shown as an empty string instead of leaving the previous title
                // in place.
                if (s == null) s = "";
                BaseActivity host = receiver.getHostActivity();
                // The title is only set while getHostActivity returns an activity; otherwise the
                // update is dropped.
                if (host != null)
                    host.setToolbarTitle(s);
                return;
            }
            case 1: {
                AgreementDetailsFragment receiver = (AgreementDetailsFragment) target;
                ReportEvent reportEvent = (ReportEvent) obj;
                int flags = AgreementDetailsFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                // Null events and events other than the two handled below are ignored.
                if (reportEvent != null) {
                    if (Intrinsics.areEqual((Object) reportEvent, (Object) ReportEvent.OpenReportFlow.INSTANCE)) {
                        io.reactivex.disposables.Disposable oldDisposable = receiver.disposable;
                        // Disposes any earlier permission request first, so repeated
                        // OpenReportFlow events keep at most one live subscription in
                        // receiver.disposable.
                        if (oldDisposable != null) {
                            oldDisposable.dispose();
                        }
                        // Requests camera and storage permissions through RxPermissions; errors go
                        // to ThrowableIgnorer and the permission results go to
                        // PermissionResultHandler, and the subscription is kept so the next
                        // request can cancel it.
                        receiver.disposable = app.rx.SubscribeDefaults.subscribeBy(new com.tbruyelle.rxpermissions2.RxPermissions(receiver).request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"), ThrowableIgnorer.INSTANCE, null, new PermissionResultHandler(receiver), 2);
                        return;
                    }
                    if (Intrinsics.areEqual((Object) reportEvent, (Object) ReportEvent.DownloadDenied.INSTANCE)) {
                        // The error text is looked up by key through the fragment's translator
                        // rather than taken from resources.
                        receiver.showError(receiver.getTranslator().resolveKey("you_dont_have_permissions"));
                    }
                    return;
                } else {
                    return;
                }
            }
            case 4: {
                DeviceNameFragment receiver = (DeviceNameFragment) target;
                List list = (List) obj;
                int flags = DeviceNameFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                // A null list leaves the adapter's current names untouched.
                if (list != null) {
                    DeviceNameFragment.DeviceNameAdapter deviceNameAdapter = receiver.adapter;
                    if (deviceNameAdapter != null) {
                        // Replaces the adapter's list reference outright; the list is assigned,
                        // not merged with the old names.
                        deviceNameAdapter.names = list;
                        deviceNameAdapter.q.b();
                        return;
                    } else {
                        // Reaching here means the adapter was read before it was set; this call
                        // always throws UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return;
            }
            case 5: {
                InvitationHolderFragment receiver = (InvitationHolderFragment) target;
                ArrayList arrayList = (ArrayList) obj;
                int flags = InvitationHolderFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                // Unlike the neighbouring cases, a null list here throws instead of being skipped.
                Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                InvitationHolderFragment.InvitationPagerAdapter invitationPagerAdapter = receiver.pagerAdapter;
                if (invitationPagerAdapter != null) {
                    // Hands the whole invite list to the pager adapter, which is expected to be
                    // set up before observation starts.
                    invitationPagerAdapter.setInvites(arrayList);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                }
            }
            case 6: {
                SelectSsidAndPassFragment receiver = (SelectSsidAndPassFragment) target;
                String s = (String) obj;
                int flags = SelectSsidAndPassFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                // Only a non-null SSID is written into the input field; null keeps whatever the
                // user already typed.
                if (s != null) {
                    SelectSsidAndPassBinding binding = receiver.binding;
                    if (binding != null) {
                        ((AppCompatEditTextCustom) binding.inputField).setText(s);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            case 7: {
                ForgotPasswordSmsCodeActivity receiver = (ForgotPasswordSmsCodeActivity) target;
                Throwable throwable = (Throwable) obj;
                int flags = ForgotPasswordSmsCodeActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                // Forwards the throwable as is, including a null one, to the activity's error
                // display.
                receiver.showException(throwable);
                return;
            }
            case 10: {
                TutorialActivity receiver = (TutorialActivity) target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                // A null list is ignored; an empty list shows the loading state, and a non-empty
                // list rebuilds the pager.
                if (list != null) {
                    int flags = TutorialActivity.DEFAULT_FLAG;
                    if (AppUtils.isNullOrEmpty(list)) {
                        // No pages yet: show only the loading indicator
                        ProgressBar progressBar = receiver.loadingIndicator;
                        if (progressBar != null) {
                            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so only the
                            // progress bar stays on screen.
                            progressBar.setVisibility(0);
                            TextView textView = receiver.descriptionView;
                            if (textView != null) {
                                textView.setVisibility(8);
                                TextView textView2 = receiver.titleView;
                                if (textView2 != null) {
                                    textView2.setVisibility(8);
                                    View view = receiver.pageIndicator;
                                    if (view != null) {
                                        view.setVisibility(8);
                                        Button button = receiver.skipButton;
                                        if (button != null) {
                                            button.setVisibility(8);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("btnSkip");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("pageIndicator");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvDescr");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pbLoading");
                            throw null;
                        }
                    } else {
                        // Detach the previous listeners before rebinding the pager
                        TutorialPageListener tutorialPageListener = receiver.dataSource;
                        // The previous page listener exists only after an earlier non-empty list,
                        // so on the first update there is nothing to detach.
                        if (tutorialPageListener != null) {
                            ViewPager viewPager = receiver.viewPager;
                            if (viewPager != null) {
                                // Removes the old listener from the list PageListeners.of gives
                                // for the pager, so page changes are not delivered to a stale
                                // listener as well as the new one.
                                List<ViewPager.OnPageChangeListener> list2 = PageListeners.of(viewPager);
                                if (list2 != null) {
                                    list2.remove(tutorialPageListener);
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                                throw null;
                            }
                        }
                        ViewPager viewPager2 = receiver.viewPager;
                        if (viewPager2 != null) {
                            CirclePageIndicator adapter = receiver.pageIndicator;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pageIndicator");
                                throw null;
                            }
                            // The page indicator is removed the same way before setViewPager
                            // attaches it again below, so repeated updates do not stack indicator
                            // listeners.
                            List<ViewPager.OnPageChangeListener> list3 = PageListeners.of(viewPager2);
                            if (list3 != null) {
                                list3.remove(adapter);
                            }
                            ((TutorialViewModel) receiver.viewModelLazy.getValue()).pages.setValue(list);
                            ProgressBar progressBar2 = receiver.loadingIndicator;
                            if (progressBar2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pbLoading");
                                throw null;
                            }
                            // Reverses the empty-list state: the progress bar is hidden and the
                            // text, indicator and skip button are shown.
                            progressBar2.setVisibility(8);
                            TextView textView3 = receiver.descriptionView;
                            if (textView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvDescr");
                                throw null;
                            }
                            textView3.setVisibility(0);
                            TextView textView4 = receiver.titleView;
                            if (textView4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                                throw null;
                            }
                            textView4.setVisibility(0);
                            View view2 = receiver.pageIndicator;
                            if (view2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pageIndicator");
                                throw null;
                            }
                            view2.setVisibility(0);
                            Button button2 = receiver.skipButton;
                            if (button2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("btnSkip");
                                throw null;
                            }
                            button2.setVisibility(0);
                            TutorialPagerAdapter adapter2 = receiver.pagerAdapter;
                            Intrinsics.checkNotNull(adapter2);
                            // The adapter's page count follows the list size, for example 4 pages
                            // gives count 4, and notifyDataSetChanged then makes the pager ask for
                            // it again.
                            if (!AppUtils.isNullOrEmpty(list)) {
                                adapter2.count = list.size();
                            }
                            adapter2.notifyDataSetChanged();
                            AppCompatTextView descriptionView = receiver.descriptionView;
                            if (descriptionView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvDescr");
                                throw null;
                            }
                            AppCompatTextView titleView = receiver.titleView;
                            if (titleView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                                throw null;
                            }
                            LocalizedStringDao sessionManager = receiver.getSessionManager();
                            // A new TutorialPageListener is built for each list, tied to this list
                            // and to the title and description views, and saved so the next update
                            // can detach it.
                            receiver.dataSource = new TutorialPageListener(list, descriptionView, titleView, sessionManager);
                            ViewPager viewPager3 = receiver.viewPager;
                            if (viewPager3 != null) {
                                // The adapter is set on the pager before the listener is added and
                                // before the indicator is bound to the pager.
                                viewPager3.setAdapter(receiver.pagerAdapter);
                                ViewPager viewPager4 = receiver.viewPager;
                                if (viewPager4 != null) {
                                    TutorialPageListener tutorialPageListener2 = receiver.dataSource;
                                    Intrinsics.checkNotNull(tutorialPageListener2);
                                    viewPager4.addOnPageChangeListener(tutorialPageListener2);
                                    CirclePageIndicator circlePageIndicator = receiver.pageIndicator;
                                    if (circlePageIndicator != null) {
                                        ViewPager viewPager5 = receiver.viewPager;
                                        if (viewPager5 != null) {
                                            // Binding the indicator last lets it read the pager
                                            // that now has its adapter and page count.
                                            circlePageIndicator.setViewPager(viewPager5);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("pageIndicator");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                            throw null;
                        }
                    }
                } else {
                    return;
                }
            }
            case 14: {
                AgreementInstallViewModel receiver = (AgreementInstallViewModel) target;
                Boolean loaded = (Boolean) obj;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                // A null value leaves the loading flag as it was; otherwise its boolean is copied
                // across.
                if (loaded != null) {
                    receiver.loadingFlag.setValue(loaded.booleanValue());
                    return;
                }
                return;
            }
            default: {
                // Any onChanged kind not listed above, including 2, 3, 8 and 9, treats the target
                // as a TicketListViewModel.
                TicketListViewModel receiver = (TicketListViewModel) target;
                Boolean loaded = (Boolean) obj;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                if (loaded != null) {
                    receiver.loadingFlag.setValue(loaded.booleanValue());
                    return;
                }
                return;
            }
        }
    }
}
