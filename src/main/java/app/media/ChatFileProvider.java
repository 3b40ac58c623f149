package app.media;

import androidx.core.content.FileProvider;

/**
 * The live chat's FileProvider (authority "com.evdedex.infra.provider." + package, paths
 * xml/chat_file_paths): its own class, as the manifest already declares FileProvider for Download/.
 */
public class ChatFileProvider extends FileProvider {
}
