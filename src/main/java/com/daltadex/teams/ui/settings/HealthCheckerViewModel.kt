/*
 * Starts service-status and reachability checks on the injected checker, gathers the callback
 * output into text buffers, and posts the combined result to LiveData once both checks have
 * reported. A counter set to 1 by startHealthChecker lets the first finishing callback pass and
 * the second post. A pre-login mode sends reachability results to a separate table instead, posted
 * on completion or error. healthDataMap keeps one status entry per HealthCheckerService server
 * name.
 */
package com.daltadex.teams.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ReachabilityCompleteStatus
import com.daltadex.scf.commonhead.models.ReachabilityStatus
import com.daltadex.scf.commonhead.models.ServiceIncident
import com.daltadex.scf.commonhead.models.ServiceStatus
import com.daltadex.scf.commonhead.viewmodels.IServiceHealthCheckerViewModel
import com.daltadex.scf.commonhead.viewmodels.IServiceHealthCheckerViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import java.util.Hashtable
import java.util.concurrent.atomic.AtomicInteger

class HealthCheckerViewModel(
        private val serviceHealthChecker: IServiceHealthCheckerViewModel
) : ViewModel(), IServiceHealthCheckerViewModelCallback {

    val healthCheckerResultLiveData = MutableLiveData<List<Pair<HealthCheckerCategory, String>>>()
    val healthCheckerCompleteResultLiveData = MutableLiveData<ReachabilityCompleteStatus>()
    /**
     * Results of the pre-login check: each reported service name with its reachability status.
     */
    val healthCheckerPreLoginDictionaryLiveData = MutableLiveData<Hashtable<String, String>?>()
    /**
     * A linked map keeps entries in HealthCheckerService declaration order, as seeded in init.
     */
    val healthDataMap: MutableMap<String, StatusDetail> = linkedMapOf()

    private val reachabilityResultBuilder = StringBuffer()
    private val serviceStatusResultBuilder = StringBuffer()
    /**
     * Reset to AllReachable on each run; only onReachabilityCheckComplete replaces it, so a run
     * ending in onServiceCheckError posts AllReachable.
     */
    private var reachabilityCheckCompleteStatus = ReachabilityCompleteStatus.AllReachable

    private val preLoginResults = Hashtable<String, String>()
    @Volatile
    private var isPreLoginCheck = false

    private val counter = AtomicInteger()

    /**
     * Appends each entry followed by a newline.
     */
    private val appendToResults: (String, StringBuffer) -> Unit = { value, stringBuffer ->
        stringBuffer.append(value).append("\n")
    }

    init {
        serviceHealthChecker.register(this)
        //set to empty default values for all servers.
        HealthCheckerService.values().forEach { healthDataMap[it.serverName] = StatusDetail(it.serverName, null)}
    }

    fun startHealthChecker() {
        TeamsLogger.debug("ServiceChecker", "Start server status and reachability check")
        // Two completion callbacks are expected. The first sees 1 and leaves 0; the second sees 0
        // and posts.
        counter.set(1)
        // Clearing both buffers keeps text from the previous run out of this run's result.
        reachabilityResultBuilder.delete(0, reachabilityResultBuilder.length)
        serviceStatusResultBuilder.delete(0, serviceStatusResultBuilder.length)
        reachabilityCheckCompleteStatus = ReachabilityCompleteStatus.AllReachable
        serviceHealthChecker.serverStatusCheck()
        serviceHealthChecker.reachabilityCheck()
    }

    /**
     * Before login only the reachability check runs; its results are posted together to
     * healthCheckerPreLoginDictionaryLiveData once it completes.
     */
    fun preLoginHealthChecker() {
        TeamsLogger.debug("ServiceChecker", "Start pre-login reachability check")
        preLoginResults.clear()
        isPreLoginCheck = true
        serviceHealthChecker.reachabilityCheck()
    }

    private fun postPreLoginResults() {
        // The flag is cleared before posting, so any later callbacks take the full-check path.
        isPreLoginCheck = false
        // A copy is posted, so a later preLoginResults.clear() does not change the value observers
        // received.
        healthCheckerPreLoginDictionaryLiveData.postValue(Hashtable(preLoginResults))
    }

    override fun onCleared() {
        super.onCleared()
        serviceHealthChecker.unregister()
    }

    override fun onReachabilityStatus(name: String, status: ReachabilityStatus) {
        if (isPreLoginCheck) {
            // Only the last status for a repeated name is kept; the text buffers and healthDataMap
            // are left untouched.
            preLoginResults[name] = status.toString()
            return
        }
        val textResult = "$name is $status"
        var fixedStatus = status

        // textResult still holds the original status, so the text shows Unhealthy while
        // healthDataMap stores Error.
        if (name == HealthCheckerService.KEY_MANAGEMENT.serverName && status == ReachabilityStatus.Unhealthy) {
            // an unhealthy key management server is stored as an error
            fixedStatus = ReachabilityStatus.Error
        }
        appendToResults(textResult, reachabilityResultBuilder)
        // Only names seeded in init are updated; any other name still appears in the text result.
        if (healthDataMap.containsKey(name)) {
            TeamsLogger.info("ServiceChecker", textResult)
            healthDataMap[name] = StatusDetail(name, fixedStatus.toString())
        }
    }

    override fun onServiceStatus(status: List<ServiceStatus>, incidents: List<ServiceIncident>) {
        status.forEach {
            appendToResults("${it.name} ${it.statusDescription} " +
                    "${it.statusText} ${it.state} ${it.componentType}",
                    serviceStatusResultBuilder)
        }
        incidents.forEach {
            appendToResults("${it.name} ${it.url}", serviceStatusResultBuilder)
        }
        // The service-status report counts as one of the two completions.
        handleAfterAllTestsFinished()
    }

    override fun onReachabilityCheckComplete(status: ReachabilityCompleteStatus) {
        if (isPreLoginCheck) {
            postPreLoginResults()
            return
        }
        appendToResults(status.toString(), reachabilityResultBuilder)
        // This status is what healthCheckerCompleteResultLiveData posts once both checks are done.
        reachabilityCheckCompleteStatus = status
        handleAfterAllTestsFinished()
    }

    private fun handleAfterAllTestsFinished() {
        // With the counter at 1: the first call returns 1 and does nothing, and the second returns
        // 0 and posts. A third call, for example an error after both checks, returns -1 and posts
        // nothing.
        if (counter.getAndDecrement() == 0) {
            val reachabilityResult = reachabilityResultBuilder.toString()
            val serviceStatusResult = serviceStatusResultBuilder.toString()
            // Reachability comes first and service status second, in the same order as the enum.
            val results = listOf(HealthCheckerCategory.REACHABILITY to reachabilityResult, HealthCheckerCategory.SERVICE_STATUS to serviceStatusResult)
            TeamsLogger.debug("ServiceChecker", "posting value to health checker LiveData")
            healthCheckerResultLiveData.postValue(results)
            healthCheckerCompleteResultLiveData.postValue(reachabilityCheckCompleteStatus)
            TeamsLogger.info("ServiceChecker", "$serviceStatusResult\n$reachabilityResult")
        }
    }

    /**
     * Individual service status updates are ignored; only the list given to onServiceStatus is
     * used.
     */
    override fun onSimpleStatus(status: ServiceStatus) {
        // do nothing
    }

    override fun onServiceCheckError() {
        if (isPreLoginCheck) {
            TeamsLogger.warn("ServiceChecker", "Failed to run pre-login service check")
            postPreLoginResults()
            return
        }
        // A failure is written to the reachability text and counts as one completion.
        appendToResults("Failed to run service check", reachabilityResultBuilder)
        TeamsLogger.warn("ServiceChecker", "Failed to run service check")
        handleAfterAllTestsFinished()
    }
}
