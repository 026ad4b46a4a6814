/*
 * Provides a one-argument function object that binds the camera layout to a fragment's
 * already-created view.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideokycCameraBinding
import kotlin.jvm.internal.Lambda

class CameraBindingLambda : Lambda<ViewBinding>(1), Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException if the fragment has no view yet.
        return MetamapFragmentVideokycCameraBinding.bind(fragment.requireView())
    }
}
