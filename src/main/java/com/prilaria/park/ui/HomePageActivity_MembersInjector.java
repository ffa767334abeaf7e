/*
 * Sets the two repository fields of a HomePageActivity that already exists, rather than
 * constructing it. Both Providers are kept from the constructor or create; injectMembers pulls one
 * value from each and hands it to the static setters, which can also be called on their own to set
 * a single field.
 */
package com.prilaria.park.ui;

import com.prilaria.park.data.source.local.repository.AlertsRepository;
import com.prilaria.park.data.source.local.repository.WeatherDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageActivity_MembersInjector implements MembersInjector<HomePageActivity> {
  private final Provider<WeatherDataRepository> weatherRepoProvider;

  private final Provider<AlertsRepository> alertsRepositoryProvider;

  public HomePageActivity_MembersInjector(Provider<WeatherDataRepository> weatherRepoProvider,
      Provider<AlertsRepository> alertsRepositoryProvider) {
    this.weatherRepoProvider = weatherRepoProvider;
    this.alertsRepositoryProvider = alertsRepositoryProvider;
  }

  public static MembersInjector<HomePageActivity> create(
      Provider<WeatherDataRepository> weatherRepoProvider,
      Provider<AlertsRepository> alertsRepositoryProvider) {
    return new HomePageActivity_MembersInjector(weatherRepoProvider, alertsRepositoryProvider);
  }

  @Override
  public void injectMembers(HomePageActivity instance) {
    // The weather repository is set before the alerts one, and each Provider is asked again on
    // every injection, so two activities mean two requests to each Provider.
    injectWeatherRepo(instance, weatherRepoProvider.get());
    injectAlertsRepository(instance, alertsRepositoryProvider.get());
  }

  /**
   * Injects the weatherRepo field.
   */
  public static void injectWeatherRepo(HomePageActivity instance,
      WeatherDataRepository weatherRepo) {
    // Plain field assignment, so the field must not be private and any earlier value is replaced.
    instance.weatherRepo = weatherRepo;
  }

  /**
   * Injects the alertsRepository field.
   */
  public static void injectAlertsRepository(HomePageActivity instance,
      AlertsRepository alertsRepository) {
    instance.alertsRepository = alertsRepository;
  }
}
