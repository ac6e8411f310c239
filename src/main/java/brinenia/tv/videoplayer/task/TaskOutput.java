package brinenia.tv.videoplayer.task;

/**
 * The outcome of one weather request: whether a reply came (taskResult) and, if so, how it
 * parsed (parseResult).
 */
public class TaskOutput {

    public enum TaskResult {
        SUCCESS, HTTP_ERROR, IO_EXCEPTION, TOO_MANY_REQUESTS
    }

    public TaskResult taskResult;
    public ParseResult parseResult;
}
