package app.pipeline

import kotlin.coroutines.CoroutineContext

internal class SuspendPipeline(pipelineContext: Any, private val items: List<suspend PipelineBase.(Any) -> Unit>, subject: Any, context: CoroutineContext) : PipelineBase(pipelineContext) {
    /**
     * Index of the next block to run. A value of -1 means finished, and resumeNext then returns
     * value without running anything.
     */
    private var index = 0
    private val context: CoroutineContext = context
    private var value: Any = subject

    /**
     * Continues execution with the block after the last one that was run.
     */
    override suspend fun resumeNext(): Any {
        val index = index
        return when {
            index < 0 -> value // already finished
            index >= items.size -> {
                this.index = -1 // mark as finished
                value
            }
            else -> runLoop()
        }
    }

    /**
     * Updates the subject value, then continues execution with the next block.
     *
     * @param subject new subject to process
     */
    override suspend fun updateAndResume(subject: Any): Any {
        value = subject
        return resumeNext()
    }

    /**
     * Restarts execution from the first block with the given subject value.
     *
     * @param subject new subject to process
     */
    override suspend fun setAndResume(subject: Any): Any {
        // Resetting to 0 also restarts a pipeline that has finished, so every block runs again.
        index = 0
        value = subject
        return resumeNext()
    }

    /**
     * The current value being processed by the pipeline, could have been updated by the previous block.
     */
    override fun currentValue(): Any = value

    /**
     * The index moves past a block before that block runs. If the block calls resumeNext, the
     * later blocks run inside that call and the index is set to -1. The outer loop then stops
     * instead of running them twice.
     */
    suspend fun runLoop(): Any {
        while (index != -1) { // continue to process while not finished
            if (index < items.size) {
                val next = items[index++]
                next(this, value)
            } else {
                index = -1 // mark as finished
            }
        }

        return value
    }

    override val coroutineContext: CoroutineContext
        get() = context
}
