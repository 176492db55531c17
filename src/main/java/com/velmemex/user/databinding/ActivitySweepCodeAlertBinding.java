/*
 * Declares the binding type for the activity_sweep_code_alert layout. It holds final references to
 * eight views and a bindable SweepCodeAlterViewModel, and leaves setAlertModel to a subclass. The
 * static inflate methods create the layout and its binding, and bind attaches a binding to a view
 * that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component, while the deprecated ones take one explicitly.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.SweepCodeAlterViewModel;

public abstract class ActivitySweepCodeAlertBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout dialogContent;
	@NonNull
	public final Button tipsButton;
	@NonNull
	public final TextView tipsTextView;
	@NonNull
	public final TextView titleAddress;
	@NonNull
	public final TextView titleClass;
	@NonNull
	public final TextView titleCourse;
	@NonNull
	public final TextView titleTime;
	@NonNull
	public final View verticalLine;

	/**
	 * Holds the model set through the subclass's setAlertModel; getAlertModel returns null until
	 * one is set.
	 */
	@Bindable
	protected SweepCodeAlterViewModel mAlertModel;

	/**
	 * The subclass passes views it has already located; _localFieldCount is the number of observed
	 * objects it tracks.
	 */
	protected ActivitySweepCodeAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dialogContent, Button tipsButton, TextView tipsTextView, TextView titleAddress, TextView titleClass, TextView titleCourse, TextView titleTime, View verticalLine) {
		super( _bindingComponent, _root, _localFieldCount);
		this.dialogContent = dialogContent;
		this.tipsButton = tipsButton;
		this.tipsTextView = tipsTextView;
		this.titleAddress = titleAddress;
		this.titleClass = titleClass;
		this.titleCourse = titleCourse;
		this.titleTime = titleTime;
		this.verticalLine = verticalLine;
	}

	public abstract void setAlertModel(@Nullable SweepCodeAlterViewModel alertModel);

	@Nullable
	public SweepCodeAlterViewModel getAlertModel() {
		return mAlertModel;
	}

	@NonNull
	public static ActivitySweepCodeAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivitySweepCodeAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates the layout and returns its binding; root and attachToRoot
		// behave as in LayoutInflater.inflate.
		return inflateInternal( inflater, R.layout.activity_sweep_code_alert, root, attachToRoot, component);
	}

	@NonNull
	public static ActivitySweepCodeAlertBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate( inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivitySweepCodeAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With no parent and attachToRoot false, the inflated view comes back unattached.
		return inflateInternal( inflater, R.layout.activity_sweep_code_alert, null, false, component);
	}

	public static ActivitySweepCodeAlertBinding bind(@NonNull View view) {
		return bind( view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivitySweepCodeAlertBinding bind(@NonNull View view, @Nullable Object component) {
		// Works on a view that is already inflated instead of creating one, and casts the result
		// to this type.
		return (ActivitySweepCodeAlertBinding) bind(component, view, R.layout.activity_sweep_code_alert);
	}
}
