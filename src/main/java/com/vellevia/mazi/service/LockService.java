package com.vellevia.mazi.service;

public class LockService {
}
