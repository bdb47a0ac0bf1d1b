/*
 * Screen showing one organic unit's details in tabbed pages; it is started with an intent carrying
 * the unit name, and bindData hands that name to the view model's loadOrganicUnit.
 * onBindingCreated wires the toolbar, the pager with its lazily built adapter, the tab strip, and
 * a page listener that reports the selected page back to the view model. It then subscribes to the
 * view model's detail stream, which puts the loaded name in the toolbar and the detail into the
 * adapter. It also subscribes to the directions-button stream, which shows or hides the floating
 * button. Both subscriptions are passed to untilDestroy.
 */
package pt.alvoria.somossantander.ui.home.contacts2.organicunit;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ViewIds;
import pt.alvoria.somossantander.activities.BaseActivity2;
import pt.alvoria.somossantander.data.business.models.contacts.organicunit.OrganicUnitDetail;
import pt.alvoria.somossantander.databinding.OrganicUnitBinding;
import pt.alvoria.somossantander.ui.widget.AppToolbar;
import pt.alvoria.somossantander.ui.binding.DimensionsKt;

public final class OrganicUnitDetailActivity
extends BaseActivity2<OrganicUnitBinding, OrganicUnitDetailViewModel> {
   public static final OrganicUnitDetailActivity.Companion Companion;
   private HashMap viewCache;
   /**
    * Filled on the first getValue, so the adapter is made with the activity's fragment manager and
    * resources only when first asked for; later reads return that same adapter.
    */
   private final Lazy adapterLazy;
   private final int layoutId;

   static {
      OrganicUnitDetailActivity.Companion companion = new OrganicUnitDetailActivity.Companion((DefaultConstructorMarker)null);
      Companion = companion;
   }

   public OrganicUnitDetailActivity() {
      // Lazily builds the pager adapter once the fragment manager is available
      final class AdapterFactory extends Lambda<OrganicUnitPagerAdapter> implements Function0<OrganicUnitPagerAdapter> {
         @Override
         public final OrganicUnitPagerAdapter invoke() {
            FragmentManager fragmentManager = OrganicUnitDetailActivity.this.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
            Resources resources = OrganicUnitDetailActivity.this.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
            return new OrganicUnitPagerAdapter(fragmentManager, resources);
         }

         AdapterFactory() {
            super(0);
         }
      }

      this.adapterLazy = LazyKt.lazy(new AdapterFactory());
      this.layoutId = R.layout.activity_organic_unit_detail;
   }

   /**
    * Static helper that lets the anonymous detail consumer reach the toolbar getter.
    */
   public static final AppToolbar access$getToolbar$p(OrganicUnitDetailActivity activity) {
      return activity.getToolbar();
   }

   /**
    * Static helper returning the shared pager adapter through applyExitTransition.
    */
   public static final OrganicUnitPagerAdapter access$pagerAdapter(OrganicUnitDetailActivity activity) {
      return activity.applyExitTransition();
   }

   /**
    * Reads adapterLazy, building the adapter on the first call and returning the same instance on
    * every later call.
    */
   private final OrganicUnitPagerAdapter applyExitTransition() {
      return (OrganicUnitPagerAdapter)this.adapterLazy.getValue();
   }

   /**
    * Looks a view up by id and keeps it in viewCache, which is created on first use.
    */
   public View findCachedViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cachedView = (View)this.viewCache.get(id);
      View view = cachedView;
      // A null from findViewById is stored too, but get then returns null again, so the lookup is
      // repeated on every later call for that id.
      if(cachedView == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   protected int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public void onBindingCreated(OrganicUnitBinding binding) {
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      AppBarLayout appBar = binding.appBar;
      Intrinsics.checkExpressionValueIsNotNull(appBar, "binding.appBar");
      DimensionsKt.applyTransparentStatusBar(this, appBar);
      // The back button set up here routes to onBackPressed.
      this.setupToolbar(false);
      this.getToolbar().enableBackButton(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            OrganicUnitDetailActivity.this.onBackPressed();
         }
      });
      AppToolbar toolbar = this.getToolbar();
      Companion companion = Companion;
      Intent intent = this.getIntent();
      Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
      // Shows the name passed in the intent until the loaded detail replaces it.
      toolbar.setTitle(companion.getOrganicUnitName(intent));
      OrganicUnitDetailViewModel viewModel = this.getViewModel();
      ViewPager viewPager = binding.viewPager;
      Intrinsics.checkExpressionValueIsNotNull(viewPager, "binding.viewPager");
      // Reports the pager's item at this point, so the view model's page matches the pager before
      // any swipe.
      viewModel.setCurrentPage(viewPager.getCurrentItem());
      viewPager = binding.viewPager;
      Intrinsics.checkExpressionValueIsNotNull(viewPager, "binding.viewPager");
      viewPager.setAdapter(this.applyExitTransition());
      // Links the tabs to the pager looked up by ViewIds.viewPager. This runs after the adapter is
      // set, so the tabs can be built from its pages.
      binding.tabLayout.setupWithViewPager((ViewPager)this.findCachedViewById(ViewIds.viewPager));
      binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrollStateChanged(int state) {
         }

         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         @Override
         public void onPageSelected(int position) {
            // Each selected page is pushed to the view model, keeping its page in step with swipes
            // and tab taps.
            OrganicUnitDetailActivity.this.getViewModel().setCurrentPage(position);
         }
      });
      // The view model's stream is a BehaviorRelay that replays the latest detail, so a detail
      // loaded before this subscription is still delivered.
      Disposable disposable = this.getViewModel().getOrganicUnitDetailStream().subscribe(new Consumer<OrganicUnitDetail>() {
         @Override
         public final void accept(OrganicUnitDetail detail) {
            // Replaces the intent's name with the loaded one and gives the detail to the adapter
            // for its pages.
            OrganicUnitDetailActivity.access$getToolbar$p(OrganicUnitDetailActivity.this).setTitle(detail.getName());
            OrganicUnitDetailActivity.this.applyExitTransition().setOrganicUnitDetail(detail);
         }
      });

      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.organicUnitDet\u2026UnitDetail = it\n        }");
      this.untilDestroy(disposable);
      disposable = this.getViewModel().getDirectionsFabEnabled().subscribe(new Consumer<Boolean>() {
         @Override
         public final void accept(Boolean enabled) {
            Intrinsics.checkExpressionValueIsNotNull(enabled, "it");
            // The shown view model emits a single false, so in practice this hides the button.
            if(enabled.booleanValue()) {
               ((FloatingActionButton)OrganicUnitDetailActivity.this.findCachedViewById(ViewIds.directionsFab)).show();
            } else {
               ((FloatingActionButton)OrganicUnitDetailActivity.this.findCachedViewById(ViewIds.directionsFab)).hide();
            }

         }
      });

      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.isDirectionsFa\u2026)\n            }\n        }");
      this.untilDestroy(disposable);
   }

   @Override
   public void bindData(OrganicUnitBinding binding, OrganicUnitDetailViewModel viewModel) {
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
      Companion companion = Companion;
      Intent intent = this.getIntent();
      Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
      // Loads by the same intent name the toolbar shows. getOrganicUnitName throws if the extra is
      // missing, so the activity must be started with an intent from createIntent.
      viewModel.loadOrganicUnit(companion.getOrganicUnitName(intent));
      binding.setViewModel(viewModel);
   }

   public static Intent createIntent(Context context, String organicUnitName) {
      return Companion.createIntent(context, organicUnitName);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final Intent createIntent(Context context, String organicUnitName) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intrinsics.checkParameterIsNotNull(organicUnitName, "organicUnitName");
         Intent intent = new Intent(context, OrganicUnitDetailActivity.class);
         // This key must match the one getOrganicUnitName reads.
         intent.putExtra("extra_organic_unit_name", organicUnitName);
         return intent;
      }

      public final String getOrganicUnitName(Intent intent) {
         Intrinsics.checkParameterIsNotNull(intent, "$this$organicUnitName");
         String organicUnitName = intent.getStringExtra("extra_organic_unit_name");
         // Throws when the extra is absent instead of returning null.
         Intrinsics.checkExpressionValueIsNotNull(organicUnitName, "getStringExtra(EXTRA_ORGANIC_UNIT_NAME)");
         return organicUnitName;
      }
   }
}
