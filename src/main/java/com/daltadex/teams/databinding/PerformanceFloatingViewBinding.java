/*
 * Binds the performance_floating_view layout's three TextViews, cpu_usage, gpu_usage and
 * memory_usage. The layout is inflated straight into a required parent, so the parent itself
 * becomes the binding's root and the three views are looked up beneath it. Any missing view stops
 * bind with an exception that names its resource.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class PerformanceFloatingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cpuUsage;

  @NonNull
  public final TextView gpuUsage;

  @NonNull
  public final TextView memoryUsage;

  private PerformanceFloatingViewBinding(@NonNull View rootView, @NonNull TextView cpuUsage,
      @NonNull TextView gpuUsage, @NonNull TextView memoryUsage) {
    this.rootView = rootView;
    this.cpuUsage = cpuUsage;
    this.gpuUsage = gpuUsage;
    this.memoryUsage = memoryUsage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the parent, so its views end up inside the
    // parent, and bind runs on the parent rather than on the value returned here.
    inflater.inflate(R.layout.performance_floating_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PerformanceFloatingViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // The lookups run in field order, and the first one that returns null breaks out with id
    // naming it. For example, a missing gpu_usage is reported by name even though cpu_usage was
    // found.
    missingId: {
      id = R.id.cpu_usage;
      TextView cpuUsage = ViewBindings.findChildViewById(rootView, id);
      if (cpuUsage == null) {
        break missingId;
      }

      id = R.id.gpu_usage;
      TextView gpuUsage = ViewBindings.findChildViewById(rootView, id);
      if (gpuUsage == null) {
        break missingId;
      }

      id = R.id.memory_usage;
      TextView memoryUsage = ViewBindings.findChildViewById(rootView, id);
      if (memoryUsage == null) {
        break missingId;
      }

      return new PerformanceFloatingViewBinding(rootView, cpuUsage, gpuUsage, memoryUsage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
