/*
 * Declares no members; ContextStorageProvider holds an instance and only checks it for null.
 */
package app.di.core;

public class CoreModule {}
