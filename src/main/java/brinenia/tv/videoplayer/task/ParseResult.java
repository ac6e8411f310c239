package brinenia.tv.videoplayer.task;

/**
 * How a task's parseResponse judged the weather API's reply.
 */
public enum ParseResult {
    OK, JSON_EXCEPTION, CITY_NOT_FOUND
}
