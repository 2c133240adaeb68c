package com.vellevia.mazi.activity;

public class CreatePkTeamActivity {
}
