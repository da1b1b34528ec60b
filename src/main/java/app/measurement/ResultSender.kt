/*
 * Sends one collection entry through the repository's tenancy API as a suspending call.
 */
package app.measurement

class ResultSender(
    private val repository: NavTransition,
    private val payload: CollectionEntry,
)
{
    suspend fun send() = repository.tenancyApi.send(payload)

}
