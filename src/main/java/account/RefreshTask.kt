package account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * linkEvent runs only after fetchUserProviders returns for this job's identifier.
 */
fun RefreshTask(
    viewModel: PersonalInformationViewModel,
    job: Job
): suspend CoroutineScope.() -> Unit = {

    viewModel.fetchUserProviders(job.identifier)

    viewModel.linkEvent.run()
}
