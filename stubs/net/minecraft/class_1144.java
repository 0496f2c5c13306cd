package net.minecraft;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Stand-in for Minecraft's SoundManager: no audio; keeps the sound instances now playing and logs each play and stop. */
public class class_1144 {
    private static final Logger LOGGER = LoggerFactory.getLogger("Sound");
    public final Set<class_1113> playing = new CopyOnWriteArraySet<>();

    public void method_4873(class_1113 sound) {
        playing.add(sound);
        LOGGER.info("play {} ({})", sound.getId(), sound.getCategory());
    }

    public void method_4870(class_1113 sound) {
        if (playing.remove(sound)) LOGGER.info("stop {} ({})", sound.getId(), sound.getCategory());
    }

    /** Stops the sounds with that id and category; null matches any. */
    public void method_4875(class_2960 id, class_3419 category) {
        for (class_1113 sound : List.copyOf(playing)) {
            if ((id == null || id.equals(sound.getId())) && (category == null || category == sound.getCategory())) {
                method_4870(sound);
            }
        }
    }
}
