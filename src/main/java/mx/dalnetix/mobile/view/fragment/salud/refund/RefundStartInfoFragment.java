/*
 * Shows the introductory screen of a refund flow, bound to an ExpandableSectionsViewModel that is
 * created lazily in this fragment's own ViewModelStore. UserNameViewModelFactory supplies the view
 * model's factory, a NamedViewModelFactory built from the session user's name. When the refund
 * data has an insured person, onCreateView replaces the view model's name with that person's first
 * name. The next button navigates along the action given by RefundStartNavDirections. The nested
 * Function0 classes supply the store, owner, creation extras and fallback factory that
 * createViewModelLazy needs.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.binding.RefundStartInfoBinding;
import app.medic.ExpandableSectionsViewModel;
import app.medic.NamedViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import mx.dalnetix.mobile.model.salud.Insured;

import session.SessionManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class RefundStartInfoFragment extends RefundBaseFragment {

    /**
     * Resolved on the first getValue(); later reads return the instance cached in the fragment's
     * store.
     */
    private final Lazy viewmodel$delegate;
    private RefundStartInfoBinding binding;

    public RefundStartInfoFragment() {
        // A static, stateless singleton, so every instance of this fragment shares it.
        Function0 factoryProducer = RefundStartInfoFragment.UserNameViewModelFactory.INSTANCE;

        Fragment owner = this;
        Function0 extrasProvider = new FragmentProvider(owner);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(extrasProvider));
        // ViewModelFactoryProvider is chosen only when factoryProducer is null.
        viewmodel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
            owner, Reflection.getOrCreateKotlinClass(ExpandableSectionsViewModel.class),
            new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy),
            factoryProducer == null ? new RefundStartInfoFragment.ViewModelFactoryProvider(owner, ownerLazy) : factoryProducer
        );
    }

    private @NonNull ExpandableSectionsViewModel getViewmodel() {
        return (ExpandableSectionsViewModel) viewmodel$delegate.getValue();
    }

    private void nextStep() {
        androidx.navigation.fragment.NavHostFragment
            .findNavController(this)
            .navigate(RefundStartNavDirections.Companion.actionRefoundStartInfoFragmentToRefoundPolicySelectionFragment());
    }

    @NonNull
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        // Inflated against container with attachToParent false, so layout params resolve from the
        // parent while the FragmentManager attaches the view itself.
        binding = RefundStartInfoBinding.inflate(inflater, container, false);
        binding.setViewmodel(getViewmodel());
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.next.setOnClickListener(v -> nextStep());

        // For example, the name set by the factory from the session user stays unless the refund
        // data has an insured person, whose getFirstname() then replaces it.
        Insured insured = getRefundViewModel().getRefundData().getInsured();
        if (insured != null) {
            // Runs on every view creation, so a recreated view applies the insured person's name
            // again.
            getViewmodel().setName(insured.getFirstname());
        }

        View v = binding.getRoot();
        // Throws if getRoot() returned null, which keeps the @NonNull return contract.
        Intrinsics.checkNotNullExpressionValue(v, "binding.root");
        return v;
    }

    /**
     * Uses the producer's extras when non-null, otherwise the owner's defaults or Empty. It is
     * built here with a null producer, so the owner's defaults apply.
     */
    static final class CreationExtrasProvider extends Lambda implements Function0 {
        final Function0 extrasProvider;
        final Lazy ownerLazy;

        CreationExtrasProvider(Function0 extrasProvider, Lazy ownerLazy) {
            super(0);
            this.extrasProvider = extrasProvider;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final CreationExtras invoke() {
            Function0 producer = extrasProvider;
            CreationExtras extras;
            if (producer != null) {
                extras = (CreationExtras) producer.invoke();
                if (extras != null) {
                    return extras;
                }
            }
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
            HasDefaultViewModelProviderFactory factoryOwner =
                owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            } else {
                extras = CreationExtras.Empty.INSTANCE;
            }

            return extras;
        }
    }

    /**
     * Returns the owner's default factory when the owner offers a non-null one, and the fragment's
     * own default factory otherwise.
     */
    static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        final Fragment fragment;
        final Lazy ownerLazy;

        ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
            HasDefaultViewModelProviderFactory factoryOwner =
                owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
                factory = factoryOwner.getDefaultViewModelProviderFactory();
                if (factory != null) {
                    return factory;
                }
            }

            factory = fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Gives createViewModelLazy the store of the lazily resolved owner.
     */
    static final class ViewModelStoreProvider extends Lambda implements Function0 {
        final Lazy ownerLazy;

        ViewModelStoreProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final ViewModelStore invoke() {
            return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        }
    }

    /**
     * Casts the producer's result, so that producer must return a ViewModelStoreOwner.
     */
    static final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
        final Function0 provider;

        ViewModelStoreOwnerProvider(Function0 provider) {
            super(0);
            this.provider = provider;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) provider.invoke();
        }
    }

    /**
     * Always returns the given fragment, making it the store owner.
     */
    static final class FragmentProvider extends Lambda implements Function0 {
        final Fragment fragment;

        FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return fragment;
        }
    }

    /**
     * Invoked only when the view model has to be created, and it reads the session user at that
     * moment.
     */
    static final class UserNameViewModelFactory extends Lambda implements Function0 {
        public static final RefundStartInfoFragment.UserNameViewModelFactory INSTANCE;

        @Override
        public final ViewModelProvider.Factory invoke() {
            String name = SessionManager.getInstance().getUser().getNombre();
            // Throws if nombre is null, so NamedViewModelFactory always receives a non-null name.
            Intrinsics.checkNotNullExpressionValue(name, "getInstance().user.nombre");
            return new NamedViewModelFactory(name);
        }

        UserNameViewModelFactory() {
            super(0);
        }

        static {
            // Created eagerly when the class is initialized.
            RefundStartInfoFragment.UserNameViewModelFactory instance = new RefundStartInfoFragment.UserNameViewModelFactory();
            INSTANCE = instance;
        }
    }
}
