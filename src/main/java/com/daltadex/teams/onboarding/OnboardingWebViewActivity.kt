/*
 * Hosts OnboardingWebviewFragment for a sign-in URL taken from the launching intent. If
 * CoreFramework is not initialized outside instrumentation tests, onCreate sends the user to the
 * launcher and stops before super.onCreate. Otherwise it reads the URL, preferring "loginAuthUrl"
 * over "url", and finishes when neither extra exists. It then reads the optional browser fallback
 * list, inflates the layout and adds the fragment once. The fragment gets an empty email and
 * isNewUser=true.
 */
package com.daltadex.teams.onboarding

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.OnboardingBrowserFallbackInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.get

class OnboardingWebViewActivity : BaseActivity() {

 /**
  * Koin resolves this when the activity object is constructed, so it is available to the first
  * check in onCreate.
  */
 private val coreFramework: CoreFramework = get()

  override fun onCreate(savedInstanceState: Bundle?) {
    if (!TestUtils.isInstrumentation() && !coreFramework.scfInitialized()) {
      // The redirect and finish happen before super.onCreate, and the return keeps the rest of
      // onCreate from running.
      this.redirectToLauncher(savedInstanceState)
      finish()
      return
    }
    if (intent != null && intent.getBooleanExtra("EndActivity", false)) {
      finish()
    }
    super.onCreate(savedInstanceState)

    // If both extras are present, "loginAuthUrl" wins. The result can still be null when an extra
    // exists but holds no String.
    val url: String? = if (intent.hasExtra("loginAuthUrl")) {
      intent.getStringExtra("loginAuthUrl")
    } else if (intent.hasExtra("url")){
      intent.getStringExtra("url")
    } else {
      finish()
      return
    }

    // A missing extra gives an empty list, while a present but unreadable extra gives null. The
    // fragment receives either one.
    val browserFallbackInfo: ArrayList<OnboardingBrowserFallbackInfo>? =
      if (intent.hasExtra("browserFallbackInfo")) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          intent.getParcelableArrayListExtra(
            "browserFallbackInfo",
            OnboardingBrowserFallbackInfo::class.java,
          )
        } else {
          intent.getParcelableArrayListExtra<OnboardingBrowserFallbackInfo>("browserFallbackInfo")
        }
      } else {
        arrayListOf()
      }

    setContentView(layoutInflater.inflate(R.layout.activity_onboarding_webview, null))
    val instanceStateContainer: View = findViewById(R.id.fragment_container_view)
    // Window insets are applied to the fragment container so the sign-in content is padded by
    // them.
    UIUtils.applyWindowInsets(instanceStateContainer)
    // On recreation the fragment manager restores the existing fragment with its saved arguments.
    if (savedInstanceState == null) {
      // Create a new instance of the fragment
      val fragmentArgs = Bundle().apply {
        putString("emailAddress", "")
        putString("url", url)
        putBoolean("isNewUser", true)
        putParcelableArrayList("browserFallbackInfo", browserFallbackInfo)
      }

      // Add fragment using the support fragment manager
      supportFragmentManager.commit {
        add<OnboardingWebviewFragment>(
          R.id.fragment_container_view,
          args = fragmentArgs,
        )
      }
    }
  }
}
