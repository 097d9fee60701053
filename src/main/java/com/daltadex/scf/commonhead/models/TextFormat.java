/*
 * Names three text formats: plain text, HTML and Markdown.
 */
package com.daltadex.scf.commonhead.models;

public enum TextFormat {

    PlainText,
    Html,
    Markdown
}
