/*
 * Lists five request parts, from All through Headers, Body, Info to None.
 */
package content;

public enum RequestPart {
    All,
    Headers,
    Body,
    Info,
    None;

    RequestPart() {}
}
