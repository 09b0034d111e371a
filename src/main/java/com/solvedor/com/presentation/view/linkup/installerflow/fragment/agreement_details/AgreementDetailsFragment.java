/*
 * Shows an agreement's installation details in a full-screen fragment with two lists: a main list
 * fed by a ConcatAdapter of report, problem-device, follow-up and header sections, and a secondary
 * list with its own problem-device adapter. The adapters and helpers are built lazily on first
 * access, and nearly all of them share one AgreementInstallViewModel that Koin creates with the
 * isFavorite navigation argument. onCreateView inflates the binding that onViewCreated then
 * requires, and onViewCreated wires the search footer, attaches the adapters and registers
 * LiveData observers. Each onResume restarts the data loads. onActivityResult chains an image pick
 * into a 2:1 uCrop session whose output is uploaded before the agreement info reloads.
 */
package com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;

import androidx.appcompat.app.ActionBar;
import app.socket2.NoopRunnable;
import app.agreementdetails.AgreementDetailsFragmentArgs;
import app.agreementdetails.AgreementDetailsObserver;
import app.agreementdetails.SearchQueryHandler;
import agreementinstall.AgreementDataRef;
import app.installer.ui.AgreementInstallViewModel;
import app.installer.ui.AgreementRef;
import app.installer.ui.ErrorSetRef;
import app.installer.ui.InstallReportRef;
import app.installer.ui.PlainErrorRef;
import agreementinstall.QuietErrorHandler;
import app.installer.ui.SilentErrorHandler;
import app.installer.ui.ZoneStatusRef;
import app.installer.report.AddressAdapter;
import app.installer.report.AgreementEndReportAdapter;
import app.installer.report.AgreementFollowUpAdapter;
import app.installer.report.CallbackDispatcher;
import app.installer.report.FollowUpAdapter;
import app.installer.report.InstallationLogAdapter;
import app.installer.report.InstallationReportAdapter;
import app.installer.report.PageIndicatorAdapter;
import app.installer.report.ProblemDevicesAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.RecyclerListBinding;
import app.following.ActionClickListener;
import app.view.click.ClickDispatcher;
import kotlin.collections.CollectionsKt;
import app.home2.NoOpAction;
import kotlin.LazyKt;
import io.reactivex.disposables.Disposable;
import functional.IdentityFunction;
import header.HeaderAdapter;
import app.core.ImagePickerHelper;
import app.media.ImageFile;
import mappers.ResponseMapper;
import devicesetup.ForwardingCallback;
import annotation.Titled;
import searchclicks.SearchClickListener;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.jvm.internal.Intrinsics;
import validation.Validator;
import app.toolbar.SearchFooterView;

import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleDoFinally;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.solvedor.com.presentation.view.customview.SearchPanelButtonAction;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.List;
import java.util.Objects;

import io.reactivex.Single;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * The adapters are kept by the fragment and outlive its view, so onDestroyView detaches them from
 * the old lists and onViewCreated attaches them to the new ones.
 */
@Titled(title = "installer_chooseaddress_title")
public final class AgreementDetailsFragment extends BaseFragment {

    public static final int INDEX = 0;

    /** Names under which callers read the same companion value. */
    public static final int REQUEST_CODE = INDEX;
    public static final int INIT_FLAG = INDEX;
    public static final int DEFAULT_INDEX = INDEX;
    public static final int DEFAULT_STATE = INDEX;
    public static final int DEFAULT_FLAGS = INDEX;

    /** The same lazy as listAdapter$delegate (a ProblemDevicesAdapter). */
    public Lazy listAdapter;

    /**
     * Set in onCreateView; every later read checks it and throws
     * UninitializedPropertyAccessException when no view was inflated.
     */
    public RecyclerListBinding binding;

    /**
     * Disposed in onStop when set.
     */
    public Disposable disposable;

    /**
     * Subscription to the image picker result that starts cropping; onActivityResult disposes the
     * previous one before replacing it, and onDestroy disposes the last one.
     */
    public Disposable cropDisposable;

    /**
     * Dialog held for showing; ReRanReportDialogReference dismisses it before storing a new rerun
     * dialog, and showDialog shows whatever is held.
     */
    public DialogFragment dialog;

    /**
     * Resolved from Koin on first access; the crop launcher reaches it through accessCropHelper.
     */
    public final Lazy cropHelper$delegate =
            LazyKt.lazy(3, new CropHelperProvider(this, null, null));

    /**
     * A LengthValidator from Koin, handed to the search panel in onViewCreated.
     */
    public final Lazy validator$delegate =
            LazyKt.lazy(3, new ValidatorProvider(this, null, null));

    /**
     * Filled on the first getViewModel call; every adapter factory below calls getViewModel, so
     * all adapters share this one view model.
     */
    public final Lazy viewModel$delegate;

    /**
     * Parses AgreementDetailsFragmentArgs from the argument bundle on first getValue and keeps the
     * result; a null bundle makes ArgumentsProvider throw IllegalStateException.
     */
    public final androidx.navigation.NavArgsLazy navArgs;

    public final Lazy reportAdapter$delegate;

    public final Lazy searchAdapter$delegate;

    public final Lazy followUpAdapter$delegate;

    /**
     * Holds the AgreementFollowUpAdapter; getListAdapter returns this one, and both getAdapters
     * and the ConcatAdapter contain it.
     */
    public final Lazy itemAdapter$delegate;

    public final Lazy addressAdapter$delegate;

    /**
     * Holds a PageIndicatorAdapter, which appears in getAdapters but not in the ConcatAdapter.
     */
    public final Lazy emptyState$delegate;

    public final Lazy endReportAdapter$delegate;

    public final Lazy logAdapter$delegate;

    /**
     * Holds the ProblemDevicesAdapter for the secondary list; it is a separate instance from
     * searchAdapter$delegate, and getListAdapter does not return it.
     */
    public final Lazy listAdapter$delegate;

    public final Lazy headerAdapter$delegate;

    /**
     * Six adapters, two of which (search results and the follow-up list) are the same instances
     * the ConcatAdapter holds.
     */
    public final Lazy adapters$delegate;

    /**
     * The main list's adapter; its section order is fixed when it is created.
     */
    public final Lazy concatAdapter$delegate;

    public AgreementDetailsFragment() {

        // Runs only when the view model is first requested, which is after the constructor has
        // assigned navArgs below, so navArgs is already set when it is read here.
        final class ArgsSupplier extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(((AgreementDetailsFragmentArgs) AgreementDetailsFragment.this.navArgs.getValue()).isFavorite());
            }

            public ArgsSupplier() {
                super(0);
            }
        }

        ArgsSupplier argsSupplier = new ArgsSupplier();

        viewModel$delegate =
                LazyKt.lazy(3, new ViewModelProvider(this, null, argsSupplier));

        // NavArgsLazy calls the args class's static fromBundle with the bundle that
        // ArgumentsProvider returns, and caches the parsed arguments.
        navArgs = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AgreementDetailsFragmentArgs.class), new ArgumentsProvider(this));

        final class ReportAdapterFactory extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                return new InstallationReportAdapter(AgreementDetailsFragment.this.getViewModel());
            }

            public ReportAdapterFactory() {
                super(0);
            }
        }

        reportAdapter$delegate = LazyKt.lazy(new ReportAdapterFactory());

        final class SearchAdapterFactory extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                return new ProblemDevicesAdapter(AgreementDetailsFragment.this.getViewModel());
            }

            public SearchAdapterFactory() {
                super(0);
            }
        }

        // A second ProblemDevicesAdapter, separate from the one on the secondary list, shown as a
        // section of the ConcatAdapter.
        searchAdapter$delegate = LazyKt.lazy(new SearchAdapterFactory());

        // The factory is one shared instance, but each fragment's lazy still creates its own
        // FollowUpAdapter.
        followUpAdapter$delegate = LazyKt.lazy(SpacerAdapterFactory.INSTANCE);

        final class ItemAdapterFactory extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                return new AgreementFollowUpAdapter(AgreementDetailsFragment.this.getViewModel());
            }

            public ItemAdapterFactory() {
                super(0);
            }
        }

        itemAdapter$delegate = LazyKt.lazy(new ItemAdapterFactory());

        final class AddressAdapterFactory extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                return new AddressAdapter(AgreementDetailsFragment.this.getViewModel());
            }

            public AddressAdapterFactory() {
                super(0);
            }
        }

        addressAdapter$delegate = LazyKt.lazy(new AddressAdapterFactory());

        emptyState$delegate = LazyKt.lazy(EmptyStateFactory.INSTANCE);

        final class EndReportAdapterFactory extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                AgreementInstallViewModel viewModel = AgreementDetailsFragment.this.getViewModel();
                // The end-report adapter gets a reference bound to this fragment, so an action
                // inside the end report opens the rerun dialog through ReRanReportDialogReference.
                ReRanReportDialogReference reRanReportDialogReference = new ReRanReportDialogReference(AgreementDetailsFragment.this);
                return new AgreementEndReportAdapter(viewModel, reRanReportDialogReference);
            }

            public EndReportAdapterFactory() {
                super(0);
            }
        }

        endReportAdapter$delegate = LazyKt.lazy(new EndReportAdapterFactory());

        final class LogAdapterFactory extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                return new InstallationLogAdapter(AgreementDetailsFragment.this.getViewModel());
            }

            public LogAdapterFactory() {
                super(0);
            }
        }

        logAdapter$delegate = LazyKt.lazy(new LogAdapterFactory());

        final class ListAdapterFactory extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                return new ProblemDevicesAdapter(AgreementDetailsFragment.this.getViewModel());
            }

            public ListAdapterFactory() {
                super(0);
            }
        }

        listAdapter$delegate = LazyKt.lazy(new ListAdapterFactory());
        // Both fields now point to the same Lazy, so reading either one creates the same adapter,
        // once.
        listAdapter = listAdapter$delegate;

        final class HeaderAdapterFactory extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                return new HeaderAdapter(AgreementDetailsFragment.this.getViewModel());
            }

            public HeaderAdapterFactory() {
                super(0);
            }
        }

        headerAdapter$delegate = LazyKt.lazy(new HeaderAdapterFactory());

        final class AdaptersFactory extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[6];
                adapters[0] = AgreementDetailsFragment.this.getSearchAdapter();
                adapters[1] = AgreementDetailsFragment.this.getListAdapter();
                adapters[2] = (PageIndicatorAdapter) AgreementDetailsFragment.this.emptyState$delegate.getValue();
                adapters[3] = (AddressAdapter) AgreementDetailsFragment.this.addressAdapter$delegate.getValue();
                adapters[4] = (InstallationLogAdapter) AgreementDetailsFragment.this.logAdapter$delegate.getValue();
                adapters[5] = (AgreementEndReportAdapter) AgreementDetailsFragment.this.endReportAdapter$delegate.getValue();
                return CollectionsKt.listOf(adapters);
            }

            public AdaptersFactory() {
                super(0);
            }
        }

        adapters$delegate = LazyKt.lazy(new AdaptersFactory());

        final class ConcatFactory extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                // Sections render top to bottom in argument order: report, search results,
                // FollowUpAdapter, the follow-up list from getListAdapter, and the header last.
                return new ConcatAdapter((InstallationReportAdapter) AgreementDetailsFragment.this.reportAdapter$delegate.getValue(), AgreementDetailsFragment.this.getSearchAdapter(),
                        (FollowUpAdapter) AgreementDetailsFragment.this.followUpAdapter$delegate.getValue(), AgreementDetailsFragment.this.getListAdapter(),
                        (HeaderAdapter) AgreementDetailsFragment.this.headerAdapter$delegate.getValue());
            }

            public ConcatFactory() {
                super(0);
            }
        }

        concatAdapter$delegate = LazyKt.lazy(new ConcatFactory());

    }

    /**
     * Static accessor through which the local crop launcher in onActivityResult reaches the lazily
     * resolved helper.
     */
    public static final ImagePickerHelper accessCropHelper(AgreementDetailsFragment agreementDetailsFragment) {
        return (ImagePickerHelper) agreementDetailsFragment.cropHelper$delegate.getValue();
    }

    /**
     * Forwards to accessCropHelper and returns the same helper.
     */
    public static final ImagePickerHelper cropHelperOf(AgreementDetailsFragment agreementDetailsFragment) {
        return accessCropHelper(agreementDetailsFragment);
    }


    @Override
    public void onActivityResult(int i1, int i2, Intent intent) {

        // Calling super first lets other result handlers see the result before the crop handling
        // below.
        super.onActivityResult(i1, i2, intent);

        Throwable error = null;

        // Request codes 34961 through 34965 go to the image picker helper. The earlier picker
        // subscription is disposed first, so a late result from an earlier pick cannot start a
        // second crop.
        if (34961 <= i1 && i1 < 34966) {

            Disposable disposable = this.cropDisposable;

            if (disposable != null) {

                disposable.dispose();

            }

            // With no activity, no subscription is made and cropDisposable becomes null.
            androidx.fragment.app.FragmentActivity o_2Var = getActivity();


            // Runs when the helper emits the picked ImageFile: it builds a uCrop intent for that
            // file and starts it for result with request code 69, which the branch below handles.
            final class CropLauncher extends Lambda implements Function1 {

                @Override
                public Object invoke(Object obj) {

                    ImageFile imageFile = (ImageFile) obj;

                    Intrinsics.checkNotNullParameter(imageFile, "it");

                    ImagePickerHelper imagePickerHelper = AgreementDetailsFragment.accessCropHelper(AgreementDetailsFragment.this);

                    androidx.fragment.app.Fragment n_2Var = AgreementDetailsFragment.this;

                    File file = imageFile.file;

                    Objects.requireNonNull(imagePickerHelper);

                    Intrinsics.checkNotNullParameter(n_2Var, "fragment");

                    Intrinsics.checkNotNullParameter(file, "file");

                    // The cache file name is fixed, so each crop overwrites the previous output.
                    Uri outputUri = Uri.fromFile(new File(imagePickerHelper.context.getCacheDir(), "crop_file.jpg"));

                    Bundle bundle = new Bundle();

                    // These options hide the crop grid and the bottom controls, and take the
                    // toolbar and status bar colours from the app's primary colour resources.
                    bundle.putInt("com.yalantis.ucrop.CropFrameColor", 0);

                    bundle.putInt("com.yalantis.ucrop.CropFrameStrokeWidth", 0);

                    bundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", false);

                    bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", true);

                    bundle.putInt("com.yalantis.ucrop.ToolbarColor", imagePickerHelper.context.getResources().getColor(com.solvedor.com.R.color.new_linkup_color_primary));

                    bundle.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", -1);

                    bundle.putInt("com.yalantis.ucrop.StatusBarColor", imagePickerHelper.context.getResources().getColor(com.solvedor.com.R.color.new_linkup_color_primary_dark));

                    bundle.putIntArray("com.yalantis.ucrop.AllowedGestures", new int[]{3, 3, 3});

                    Uri inputUri = Uri.fromFile(file);

                    Intent intent = new Intent();

                    Bundle bundle2 = new Bundle();

                    // The input and output URIs and the 2:1 aspect ratio go into the main bundle,
                    // and the options bundle is merged into it before the maximum size is set.
                    bundle2.putParcelable("com.yalantis.ucrop.InputUri", inputUri);

                    bundle2.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);

                    bundle2.putFloat("com.yalantis.ucrop.AspectRatioX", 2.0f);

                    bundle2.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0f);

                    bundle2.putAll(bundle);

                    // The maximum output of 2484 by 1242 pixels keeps the same 2:1 ratio, since
                    // 2484 / 1242 = 2.
                    bundle2.putInt("com.yalantis.ucrop.MaxSizeX", 2484);

                    bundle2.putInt("com.yalantis.ucrop.MaxSizeY", 1242);

                    intent.setClass(imagePickerHelper.context, UCropActivity.class);

                    intent.putExtras(bundle2);

                    // The crop is started from the fragment rather than the activity, so its
                    // result comes back to this onActivityResult with code 69.
                    n_2Var.startActivityForResult(intent, 69);


                    return Unit.INSTANCE;

                }

                public CropLauncher() {

                    super(1);

                }

            }

            // Picker errors go to IgnoreErrorHandler and are dropped; a successful pick runs
            // CropLauncher.
            this.cropDisposable = o_2Var == null ? null :
                    SubscribersKt.subscribeBy(((ImagePickerHelper) cropHelper$delegate.getValue()).handleActivityResult(o_2Var, i1, i2, intent), IgnoreErrorHandler.INSTANCE, new CropLauncher());

        }

        // 69 is the request code CropLauncher starts uCrop with.
        if (i1 == 69) {

            // -1 is Activity.RESULT_OK; the result must also carry an intent, from which the
            // output Uri is read.
            if (i2 == -1 && intent != null) {

                Uri parcelableExtra = (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");

                // Without an output Uri, nothing is uploaded.
                if (parcelableExtra != null) {

                    AgreementInstallViewModel viewModel = getViewModel();


                    Objects.requireNonNull(viewModel);


                    // uploadImage must complete before loadAgreementInfo is subscribed; if the
                    // upload fails, the reload is skipped and the error reaches PlainErrorRef.
                    Single uploadAndReload = viewModel.applySchedulers(viewModel.useCase.uploadImage(parcelableExtra).andThen(viewModel.useCase.loadAgreementInfo()));

                    IdentityFunction identityFunction = IdentityFunction.INSTANCE;

                    SingleMap mapSingle = new SingleMap<>(uploadAndReload, identityFunction);

                    NoopRunnable noopRunnable = NoopRunnable.INSTANCE;

                    Single single = new SingleDoFinally<>(mapSingle, noopRunnable).map(ResponseMapper.DEFAULT);


                    NoOpAction noOpAction = NoOpAction.INSTANCE;

                    SingleDoOnSuccess uploadRequest = new SingleDoOnSuccess<>(single, noOpAction);

                    // A successful result is written to viewModel.agreementInfo through
                    // AgreementRef.
                    AgreementRef agreementRef = new AgreementRef(viewModel.agreementInfo);


                    Disposable disposable = SubscribersKt.subscribeBy(uploadRequest, new PlainErrorRef(viewModel.errorHandler), agreementRef);

                    // The upload is tracked by the view model's disposables rather than by this
                    // fragment.
                    viewModel.addDisposable(disposable);

                }


            } else if ((intent != null ? (Throwable) intent.getSerializableExtra("com.yalantis.ucrop.Error") : error) == null) {


                new Throwable("Crop data error");


            }


        }

    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // the container itself.
        RecyclerListBinding inflate = (RecyclerListBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, com.solvedor.com.R.layout.fragment_linkup_agreement_details, viewGroup, false);

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");

        this.binding = inflate;

        View root = inflate.getRoot();

        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        return root;
    }


    /**
     * Returns the AgreementFollowUpAdapter from itemAdapter$delegate, not the
     * ProblemDevicesAdapter behind listAdapter$delegate.
     */
    public final AgreementFollowUpAdapter getListAdapter() {

        return (AgreementFollowUpAdapter) itemAdapter$delegate.getValue();

    }

    /**
     * The adapter that follows the search results in the address step: the agreement's addresses
     * (the follow-up list, getListAdapter(), is the FOLLOW_RV step's).
     */
    public final AddressAdapter getFooterAdapter() {
        return (AddressAdapter) addressAdapter$delegate.getValue();
    }


    public final ConcatAdapter getConcatAdapter() {

        return (ConcatAdapter) concatAdapter$delegate.getValue();

    }


    public final List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> getAdapters() {

        return (List) adapters$delegate.getValue();

    }


    public final ProblemDevicesAdapter getSearchAdapter() {

        return (ProblemDevicesAdapter) searchAdapter$delegate.getValue();

    }


    /**
     * The first call runs ViewModelProvider and, through ArgsSupplier, reads the navigation
     * arguments, so it needs the fragment's arguments to be set.
     */
    public final AgreementInstallViewModel getViewModel() {

        return (AgreementInstallViewModel) viewModel$delegate.getValue();

    }


    /**
     * Does nothing when no dialog is held; otherwise it shows the dialog in the parent fragment
     * manager, tagged with the dialog's simple class name.
     */
    public final void showDialog() {

        DialogFragment m_2Var = this.dialog;

        if (m_2Var != null) {

            m_2Var.show(getParentFragmentManager(), m_2Var.getClass().getSimpleName());

        }

    }


    /**
     * On every resume, hides the activity toolbar and restarts the agreement data, zone status and
     * install report loads, so returning from another activity such as the crop screen reloads the
     * data.
     */
    @Override
    public void onResume() {

        super.onResume();

        androidx.fragment.app.FragmentActivity o_2Var = getActivity();

        BaseActivity linkupActivity = o_2Var instanceof LinkupActivity ? (LinkupActivity) o_2Var : null;

        if (linkupActivity != null) {

            View view = linkupActivity.getToolbarParent();

            if (view != null) {

                view.setVisibility(View.GONE);

            }

            ActionBar supportActionBar = linkupActivity.getSupportActionBar();

            if (supportActionBar != null) {

                supportActionBar.hide();

            }

        }


        AgreementInstallViewModel viewModel = getViewModel();


        // The previous agreement-data load is disposed first, so repeated resumes never leave two
        // of these loads writing to the view model.
        Disposable disposable = viewModel.loadDisposable;

        if (disposable != null) {

            disposable.dispose();

        }


        Disposable disposable2 = SubscribersKt.subscribeBy(viewModel.applySchedulers(viewModel.useCase.loadAgreementData()), new ErrorSetRef(viewModel.errorHandler), new AgreementDataRef(viewModel));

        viewModel.addDisposable(disposable2);

        // Kept so that the next resume can cancel this load.
        viewModel.loadDisposable = disposable2;

        // Unlike the agreement-data load, the zone status and install report loads are not stored
        // for later cancelling, and their errors go to their own handlers instead of
        // viewModel.errorHandler.
        Single zoneStatusRequest = viewModel.useCase.loadZoneStatus();


        ZoneStatusRef p1 = new ZoneStatusRef(viewModel.zoneStatus);

        viewModel.addDisposable(SubscribersKt.subscribeBy(zoneStatusRequest, SilentErrorHandler.INSTANCE, p1));

        viewModel.refresh();

        Single installReportRequest = viewModel.useCase.loadInstallReport();

        InstallReportRef installReportRef = new InstallReportRef(viewModel.installReport);

        viewModel.addDisposable(SubscribersKt.subscribeBy(installReportRequest, QuietErrorHandler.INSTANCE, installReportRef));

    }

    /**
     * Reverses the toolbar hiding done in onResume and onViewCreated, so the next screen in
     * LinkupActivity has its toolbar again.
     */
    @Override
    public void onStop() {

        super.onStop();

        androidx.fragment.app.FragmentActivity o_2Var = getActivity();

        BaseActivity linkupActivity = o_2Var instanceof LinkupActivity ? (LinkupActivity) o_2Var : null;

        if (linkupActivity != null) {

            linkupActivity.revealToolbar();

        }

        Disposable disposable = this.disposable;

        if (disposable != null) {

            disposable.dispose();

        }

    }

    /**
     * The crop subscription can outlive the view, so it is released together with the fragment.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();

        if (this.cropDisposable != null) {

            this.cropDisposable.dispose();

        }

    }

    /** The kept adapters let go of the destroyed lists, so a recreated view does not add to them. */
    @Override
    public void onDestroyView() {

        RecyclerListBinding recyclerListBinding = this.binding;

        if (recyclerListBinding != null) {

            recyclerListBinding.listView.setAdapter(null);

            recyclerListBinding.secondaryListView.setAdapter(null);

        }

        // The adapters are detached before super runs, while the binding's views still exist.
        super.onDestroyView();

    }

    /**
     * Runs on every view creation. It needs the binding from onCreateView, and its observers use
     * the view lifecycle owner, so they are removed with the view and not duplicated when the view
     * is recreated.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {


        Intrinsics.checkNotNullParameter(view, "view");

        androidx.fragment.app.FragmentActivity obj = getActivity();

        BaseActivity linkupActivity = obj instanceof LinkupActivity ? (LinkupActivity) obj : null;

        // The footer controls are wired only when the host is LinkupActivity; under any other
        // activity the footer gets no listeners, but the lists are still set up.
        if (linkupActivity != null) {

            View toolbarParent = linkupActivity.getToolbarParent();

            if (toolbarParent != null) {

                toolbarParent.setVisibility(View.GONE);

            }

            ActionBar supportActionBar = linkupActivity.getSupportActionBar();

            if (supportActionBar != null) {

                supportActionBar.hide();

            }

            RecyclerListBinding recyclerListBinding = this.binding;

            // The binding is null only when onCreateView did not run, and the throw reports that
            // as an error.
            if (recyclerListBinding == null) {

                Intrinsics.throwUninitializedPropertyAccessException("binding");

                throw null;

            }

            // The footer takes the place of the hidden activity toolbar: back and help buttons,
            // the translated screen title, and a search panel with a translated hint, the
            // LengthValidator and SearchQueryHandler as its query listener.
            SearchFooterView searchFooterView = recyclerListBinding.footer;

            ((ImageView) searchFooterView.backButton).setOnClickListener(new ActionClickListener(searchFooterView, this, linkupActivity, 3));

            ((ImageView) searchFooterView.helpButton).setOnClickListener(new ClickDispatcher(linkupActivity, 21));

            ((TextView) searchFooterView.titleView).setText(translate(readScreenTitle()));

            ((ImageView) searchFooterView.searchButton).setOnClickListener(new SearchClickListener(searchFooterView, 15));

            ((SearchPanelButtonAction) searchFooterView.searchPanel).setSearchHint(getTranslator().translate("agreement_device_search_hint"));

            ((SearchPanelButtonAction) searchFooterView.searchPanel).setValidator((Validator) validator$delegate.getValue());

            ((SearchPanelButtonAction) searchFooterView.searchPanel).setSearchActionListener(new SearchQueryHandler(this));

        }

        RecyclerListBinding recyclerListBinding = this.binding;

        if (recyclerListBinding == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;

        }

        // The secondary list gets the ProblemDevicesAdapter from listAdapter$delegate and needs
        // its own layout manager, which is set next.
        recyclerListBinding.secondaryListView.setAdapter((ProblemDevicesAdapter) listAdapter$delegate.getValue());

        RecyclerListBinding recyclerListBinding2 = this.binding;

        if (recyclerListBinding2 == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;

        }

        recyclerListBinding2.secondaryListView.setLayoutManager(new LinearLayoutManager(getContext()));

        observeViewModel(getViewModel());

        ViewDataBinding recyclerListBinding3 = this.binding;

        if (recyclerListBinding3 == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;

        }

        // Lets the data binding expressions observe LiveData with the view's lifecycle;
        // setViewModel below supplies the variable they read.
        recyclerListBinding3.setLifecycleOwner(getViewLifecycleOwner());

        RecyclerListBinding recyclerListBinding4 = this.binding;

        if (recyclerListBinding4 == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;

        }

        recyclerListBinding4.setViewModel(getViewModel());

        // Search results, rerun state and dialog state each get an observer scoped to the view
        // lifecycle.
        getViewModel().searchResult.observe(getViewLifecycleOwner(), new AgreementDetailsObserver(this, 0));

        getViewModel().reRunState.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 5));

        getViewModel().dialogState.observe(getViewLifecycleOwner(), new ForwardingCallback(this, 1));

        RecyclerListBinding recyclerListBinding5 = this.binding;

        if (recyclerListBinding5 == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;

        }

        RecyclerView recyclerView = recyclerListBinding5.listView;

        // The main list shows the ConcatAdapter; because that adapter is kept across views,
        // onDestroyView detaches it.
        recyclerView.setAdapter(getConcatAdapter());

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        getViewModel().filteredDevices.observe(getViewLifecycleOwner(), new AgreementDetailsObserver(this, 1));

    }

}
