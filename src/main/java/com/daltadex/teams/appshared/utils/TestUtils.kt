package com.daltadex.teams.appshared.utils

import androidx.test.espresso.idling.CountingIdlingResource

/**
 * Does nothing outside UI tests or when the resource is null.
 */
fun CountingIdlingResource?.advanceIdlingResource(idlingResourceAction: IdlingResourceAction) {
    // Idling resources are only tracked while running UI tests.
    if (TestUtils.isUITest() && this != null) {
        when (idlingResourceAction) {
            IdlingResourceAction.INCREMENT -> this.increment()
            IdlingResourceAction.DECREMENT -> this.decrement()
        }
    }
}

/**
 * Tells which kind of run the app is in: a unit test on the JVM (Robolectric), an instrumented UI
 * test (Espresso), or a real run. Test-only behaviour keys off these.
 */
object TestUtils {

    private const val ROBOLECTRIC_CLASS = "org.robolectric.RuntimeEnvironment"
    private const val ESPRESSO_CLASS = "androidx.test.espresso.Espresso"
    private const val INTEGRATION_ENV_PROPERTY = "app.test.integrationEnv"
    private const val FORCED_MERCEDES_PROPERTY = "app.test.forceMercedes"
    private const val DUAL_PANE_PROPERTY = "app.test.dualPane"
    private const val DUMP_FILE_PROPERTY = "app.test.dumpFile"

    private val unitTest: Boolean by lazy { isClassPresent(ROBOLECTRIC_CLASS) }
    private val uiTest: Boolean by lazy { !unitTest && isClassPresent(ESPRESSO_CLASS) }

    private fun isClassPresent(name: String): Boolean = try {
        Class.forName(name)
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    fun isUnitTest(): Boolean = unitTest

    fun isInUT(): Boolean = unitTest

    fun isUITest(): Boolean = uiTest

    /** Instrumented run on a device or emulator. */
    fun isInstrumentation(): Boolean = uiTest

    fun isTest(): Boolean = unitTest || uiTest

    /** Tests run against the integration environment when the test run asks for it. */
    fun useIntegrationEnv(): Boolean = isTest() && System.getProperty(INTEGRATION_ENV_PROPERTY).toBoolean()

    fun isForcedMercedesMode(): Boolean = isTest() && System.getProperty(FORCED_MERCEDES_PROPERTY).toBoolean()

    fun shouldSetUpDualPane(): Boolean = isTest() && System.getProperty(DUAL_PANE_PROPERTY).toBoolean()

    /** A test run that wants the app's dump file written asks for it. */
    fun isDumpFileEnabled(): Boolean = isTest() && System.getProperty(DUMP_FILE_PROPERTY).toBoolean()
}
