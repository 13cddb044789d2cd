package com.bytedance.sdk.openadsdk;

import java.util.List;

/** Stand-in for an ad's dislike reasons (see TTAdSdk); it carries no personalization prompt. */
public class DislikeInfo {

    private final List<FilterWord> filterWords;

    public DislikeInfo(List<FilterWord> filterWords) {
        this.filterWords = filterWords;
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }

    public Object getPersonalizationPrompt() {
        return null;
    }
}
