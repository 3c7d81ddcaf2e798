/*
 * The kinds of crash report; only JAVA is declared.
 */
package unnamed;

enum ReportType {
    JAVA
}
